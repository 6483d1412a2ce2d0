package com.yayawan.callback;

/** Stand-in for the YaYaWan SDK, a sign-in service that no registry serves. */
public interface YYWExitCallBack {
	void onExitSuccess(String msg, Object arg);

	void onExitFailed(String msg, Object arg);
}
