/*
 * Holds the Application in one static field, null until MainApplication.onCreate assigns it.
 */
package com.evdetix.fblx.common;

import android.app.Application;

public class GlobalVariables {
	/** Set by MainApplication when the program starts. */
	public static Application application = null;
}
