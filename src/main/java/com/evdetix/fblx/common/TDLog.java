/*
 * Static logging helpers: i and w log under the caller's tag, while assertTrue logs a failure
 * under the fixed tag "TDLog" and carries on.
 */
package com.evdetix.fblx.common;

import android.util.Log;

/** Log wrapper over android.util.Log. */
public class TDLog {
	private static final String TAG = "TDLog";

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	/** A failed assertion is logged as an error; it does not throw. */
	public static void assertTrue(boolean condition, String msg) {
		if (!condition) {
			Log.e(TAG, "assertion failed: " + msg);
		}
	}
}
