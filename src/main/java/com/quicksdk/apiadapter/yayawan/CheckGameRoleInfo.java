/*
 * Reads five fields of a GameRoleInfo and logs one warning under ActivityAdapter.tag for each that
 * is null or empty; it changes nothing and throws on no field value.
 */
package com.quicksdk.apiadapter.yayawan;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/** Checks the fields that a role report needs, and logs a warning for each that is empty. */
public class CheckGameRoleInfo {
	public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		check("gameRoleID", gameRoleInfo.getGameRoleID());
		check("gameRoleName", gameRoleInfo.getGameRoleName());
		check("gameRoleLevel", gameRoleInfo.getGameRoleLevel());
		check("serverID", gameRoleInfo.getServerID());
		check("serverName", gameRoleInfo.getServerName());
	}

	private static void check(String field, String value) {
		if (TextUtils.isEmpty(value)) {
			Log.w(ActivityAdapter.tag, "setGameRoleInfo: " + field + " is empty");
		}
	}
}
