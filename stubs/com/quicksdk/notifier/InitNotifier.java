package com.quicksdk.notifier;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
