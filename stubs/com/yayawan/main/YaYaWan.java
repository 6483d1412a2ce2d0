package com.yayawan.main;

import android.app.Activity;
import android.content.Intent;

import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.callback.YYWExitCallBack;
import com.yayawan.callback.YYWUserCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the YaYaWan SDK, a sign-in service that no registry serves. It shows no screens: it
 * keeps the callbacks it is handed, so that whoever plays the player answers through them, and
 * records the calls and the role data it gets. A null activity throws, as in the SDK.
 */
public class YaYaWan {
	private static final YaYaWan instance = new YaYaWan();
	public YYWUserCallBack userCallBack;
	public YYWExitCallBack exitCallBack;
	public List<String> roleData;
	public final List<String> calls = new ArrayList<>();

	public static YaYaWan getInstance() {
		return instance;
	}

	private void record(String call, Activity activity) {
		calls.add(call + " " + activity.getClass().getSimpleName());
	}

	public void initSdk(Activity activity) {
		record("initSdk", activity);
	}

	public void login(Activity activity, YYWUserCallBack callBack) {
		record("login", activity);
		userCallBack = callBack;
	}

	public void logout(Activity activity) {
		record("logout", activity);
	}

	public void exit(Activity activity, YYWExitCallBack callBack) {
		record("exit", activity);
		exitCallBack = callBack;
	}

	public void setData(Activity activity, String roleId, String roleName, String roleLevel, String zoneId,
			String zoneName, String roleCTime, String dataType) {
		record("setData", activity);
		roleData = Arrays.asList(roleId, roleName, roleLevel, zoneId, zoneName, roleCTime, dataType);
	}

	/** There is no splash art: the animation is done at once. */
	public void anim(Activity activity, YYWAnimCallBack callBack) {
		record("anim", activity);
		callBack.onAnimSuccess("", null);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
		record("onActivityResult", activity);
	}

	public void onCreate(Activity activity) {
		record("onCreate", activity);
	}

	public void onDestroy(Activity activity) {
		record("onDestroy", activity);
	}

	public void onNewIntent(Intent intent) {
		calls.add("onNewIntent");
	}

	public void onPause(Activity activity) {
		record("onPause", activity);
	}

	public void onRestart(Activity activity) {
		record("onRestart", activity);
	}

	public void onResume(Activity activity) {
		record("onResume", activity);
	}

	public void onStop(Activity activity) {
		record("onStop", activity);
	}
}
