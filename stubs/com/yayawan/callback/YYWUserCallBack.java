package com.yayawan.callback;

import com.yayawan.domain.YYWUser;

/** Stand-in for the YaYaWan SDK, a sign-in service that no registry serves. */
public interface YYWUserCallBack {
	void onLoginSuccess(YYWUser user, Object arg);

	void onLoginFailed(String msg, Object arg);

	void onLogout(Object arg);

	void onCancel();
}
