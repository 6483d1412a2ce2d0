package com.quicksdk.ex;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public enum ExNode {
	INIT, LOGIN, LOGOUT, EXIT
}
