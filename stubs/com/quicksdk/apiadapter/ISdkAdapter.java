package com.quicksdk.apiadapter;

import android.app.Activity;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public interface ISdkAdapter {
	void init(Activity activity);

	void exit(Activity activity);

	String getChannelSdkVersion();

	String getSdkSubVersion();

	void checkUpdate(Activity activity);

	boolean isShowExitDialog();
}
