package com.yayawan.callback;

/** Stand-in for the YaYaWan SDK, a sign-in service that no registry serves. */
public interface YYWAnimCallBack {
	void onAnimSuccess(String msg, Object arg);

	void onAnimFailed(String msg, Object arg);

	void onAnimCancel(String msg, Object arg);
}
