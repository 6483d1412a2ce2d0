package com.quicksdk.ex;

import android.util.Log;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public class ExCollector {
	public static void reportError(Throwable throwable, ExNode node) {
		Log.e("ExCollector", node + " failed", throwable);
	}
}
