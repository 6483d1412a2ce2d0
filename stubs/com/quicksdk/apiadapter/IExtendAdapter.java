package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public interface IExtendAdapter {
	String callFunction(Activity activity, int functionId);

	boolean isFunctionSupported(int functionId);
}
