/*
 * Drives login, logout and role reporting against the YaYaWan SDK and forwards the results to
 * QuickSDK's notifiers. A successful SDK login builds a UserInfo from the SDK user's uid, name and
 * token, then hands it to Connect for server login with the login notifier. The switch-account
 * methods do the same with the switch-account notifier. getUserInfo returns the stored UserInfo,
 * and logout clears it. loginFlag links login to role reporting, so the first non-create role
 * report after a login is marked as a login.
 */
package com.quicksdk.apiadapter.yayawan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;

public class UserAdapter implements IUserAdapter {
	private String tag = "";
	/**
	 * Null before the first successful login and after any logout.
	 */
	private UserInfo userInfo = null;
	/**
	 * 0 before any login, 1 right after a login, and 2 once the first non-create role report after
	 * that login has been sent.
	 */
	static int loginFlag = 0;

	private UserAdapter() {
		tag = ActivityAdapter.tag;
	}

	private static class AdapterHolder {
		private static final UserAdapter INSTANCE = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * 实现渠道的登录功能
	 * 
	 * 
	 * 此接口在方法执行完成后需要调用 loginSuccessed(Activity, String, String, String) 方法来通知登录结果
	 */
	@Override
	public void login(final Activity activity) {
		Log.d(tag, "login");
		try {
			// 此处调用渠道登录方法
			 YaYaWan.getInstance().login(activity, new YYWUserCallBack() {
				 @Override
				    public void onLoginSuccess(YYWUser user, Object arg) {
				        // 登录成功
					 	 loginSuccessed(activity, user.uid,user.userName, user.token);
					 	// Every successful login sets the flag back to 1, even from 2, so each new
					 	// session reports its login once.
					 	loginFlag =1;
				    }
				    /**
				     * 登录失败回调
				     */
				    @Override
				    public void onLoginFailed(String msg, Object arg) {
				        //登录失败, msg(错误信息)
				    	loginFailed(msg);
				    }
				    /**
				     * 登出游戏回调
				     */
				    @Override
				    public void onLogout(Object arg) {
				        logoutSuccessed();
				    }
				    /**
				     * 取消登录
				     */
				    @Override
				    public void onCancel() {
				    	loginCanceled();
				    }
			 });
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	public void loginSuccessed(Activity activity, String uid, String uname, String sign) {
		Log.d(tag, "login successed");
		
		this.userInfo = new UserInfo();

		// UID 用户的唯一标识
		userInfo.setUID(uid);

		// 用户名，如果没有可以为空
		userInfo.setUserName(uname);

		// 必须字段 SIGN 校验所需要的加密字符串。
		userInfo.setToken(sign);

		// userInfo is stored before server verification, and QuickSDK learns the verified result
		// through the login notifier given to Connect.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
	}

	public void loginFailed(Throwable throwable) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(throwable);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(throwable.getMessage(), "");
		}
	}

	public void loginFailed(String msg) {
		Log.e(tag, "login failed content：" + msg);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void loginCanceled() {
		Log.d(tag, "login canceled");

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	/**
	 * 实现渠道账号登出功能 
	 * 
	 * 此接口在方法执行完成后需要调用 logoutSuccessed(),或者 logoutFailed(String) 来通知渠道登出结果
	 */
	@Override
	public void logout(Activity activity) {
		Log.d(tag, "logout");
		try {
			// 插入渠道的登出方法
			 YaYaWan.getInstance().logout(activity);
			// As with init, success is reported as soon as the SDK call returns without throwing.
			logoutSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	public void logoutSuccessed() {
		Log.d(tag, "logout successed");
		// Clearing the user here means getUserInfo returns null after both app-requested and
		// SDK-side logouts.
		this.userInfo = null;

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	public void logoutFailed(Throwable throwable) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(throwable);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(throwable.getMessage(), "");
		}
	}

	public void logoutFailed(String msg) {
		Log.e(tag, "logout failed content：" + msg);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void switchAccountSuccessed(Activity activity, String uid, String uname, String sign) {
		Log.d(tag, "switchAccount successed");

		this.userInfo = new UserInfo();

		userInfo.setUID(uid);
		userInfo.setUserName(uname);
		userInfo.setToken(sign);

		// Same as loginSuccessed, except that the result goes to the switch-account notifier.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public void switchAccountFailed(String msg) {
		Log.e(tag, "switchAccount failed content：" + msg);

		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");

		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return this.userInfo;
	}
	
	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
		Log.d(tag, "setGameRoleInfo");
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		String dataType = "3";// "1", "登录版本",//"2", "创建角色",//"3", "选择角色"
		// Example: after a login the flag is 1. The first report with isCreate false sends "1" and
		// sets the flag to 2, and later ones send "3". A create report sends "2" and leaves the
		// flag at 1, so the next non-create report still sends "1".
		if (isCreate) {
			dataType = "2";
		}else{
			// 登录后首次上报
			if (loginFlag == 1) {
				dataType = "1";
				loginFlag+=1;
			}
		}
		// The role fields go to the SDK unchanged, together with the chosen dataType.
		YaYaWan.getInstance().setData(activity, gameRoleInfo.getGameRoleID(), 
				gameRoleInfo.getGameRoleName(),
				gameRoleInfo.getGameRoleLevel(),
				gameRoleInfo.getServerID(), gameRoleInfo.getServerName(),
				gameRoleInfo.getRoleCreateTime(), dataType);
	}
}
