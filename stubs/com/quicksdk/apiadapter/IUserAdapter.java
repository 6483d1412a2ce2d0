package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public interface IUserAdapter {
	void login(Activity activity);

	void logout(Activity activity);

	UserInfo getUserInfo(Activity activity);

	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate);
}
