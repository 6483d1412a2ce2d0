/*
 * Runs the YaYaWan SDK's init and exit and reports each outcome to the matching QuickSDK notifier,
 * skipping the report when no notifier is registered. An exception thrown during the SDK call goes
 * to ExCollector and becomes a failure. Exit results arrive later through a callback.
 * printThrowableInfo is shared with UserAdapter for logging stack traces.
 */
package com.quicksdk.apiadapter.yayawan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.yayawan.callback.YYWExitCallBack;
import com.yayawan.main.YaYaWan;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter{
	/**
	 * Copied once, when the class initializes; if that happens before
	 * ActivityAdapter.onApplicationInit, these logs use an empty tag.
	 */
	private static String tag = ActivityAdapter.tag;
	/**
	 * Never changed here, so every call asks for QuickSDK's own exit dialog rather than the
	 * channel's.
	 */
	private boolean showExitDialog = true;

    private static class AdapterHolder {
        private static final SdkAdapter INSTANCE = new SdkAdapter();
    }
    
    private SdkAdapter() {
	}
    
    public static SdkAdapter getInstance() {
        return AdapterHolder.INSTANCE;
	}

	/**
	 * 实现渠道的初始化功能
	 * 
	 * 此接口在方法执行完成后调用 initSuccessed(),或者 initFailed(String) 来通知渠道初始化结果
	 */
	@Override
	public void init(Activity activity) {
		Log.d(tag, "init");
		try {
			// 此处调用渠道初始化方法
			YaYaWan.getInstance().initSdk(activity);
			// Success is reported as soon as initSdk returns without throwing, with no wait for an
			// asynchronous result.
			initSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	public void initSuccessed() {
		Log.d(tag, "init successed");

		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void initFailed(Throwable throwable) {
		Log.e(tag, "init failed");
		printThrowableInfo(throwable);

		if (QuickSDK.getInstance().getInitNotifier() != null) {
			// This variant passes on getMessage(), which can be null, whereas the String overload
			// turns null into "".
			QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
		}
	}

	public void initFailed(String msg) {
		Log.e(tag, "init failed:" + msg);

		if (QuickSDK.getInstance().getInitNotifier() != null) {
			// A null message becomes "", so the notifier receives a non-null string here.
			QuickSDK.getInstance().getInitNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * 实现退出游戏功能。
	 *
	 * 此接口在方法执行完成后调用 exitSuccessed(),或者 exitFailed(String) 来通知渠道退出结果
	 */
	@Override
	public void exit(Activity activity) {
		Log.d(tag, "exit");
		try {
			// 此处调用渠道退出方法
			 YaYaWan.getInstance().exit(activity, new YYWExitCallBack(){

				@Override
				public void onExitFailed(String msg, Object arg) {
					exitFailed(msg);
				}

				@Override
				public void onExitSuccess(String msg, Object arg) {
					exitSuccessed();
				}
				 });
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}
	
	public void exitSuccessed() {
		Log.d(tag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	public void exitFailed(Throwable throwable) {
		Log.e(tag, "exit failed");
		printThrowableInfo(throwable);

		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
		}
	}
	
	public void exitFailed(String msg) {
		Log.e(tag, "exit failed :" + msg);

		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * 打印异常的堆栈信息
	 * 
	 * @param throwable throwable对象
	 */
	public static void printThrowableInfo(Throwable throwable) {
		
		Log.e(tag, "====printThrowableInfo begin====");
		
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// Writes the whole trace into one string so it reaches Log as a single entry, between the
		// begin and end markers.
		throwable.printStackTrace(pw);

		 String stackTraceInfo = sw.toString();
		 Log.e(tag, stackTraceInfo);
		 Log.e(tag, "====printThrowableInfo end====");
	}

	/**
	 * 实现获取渠道SDK版本号的功能
	 * @return 渠道SDK版本号
	 */
	@Override
	public String getChannelSdkVersion() {
		// These are fixed strings reported to QuickSDK: 4.0 here and 1 for the sub-version.
		return "4.0";
	}

	/**
	 * 实现渠道的SDK内部版本号的功能
	 *
	 * @return 渠道的SDK内部版本号
	 */
	@Override
	public String getSdkSubVersion() {
		return "1";
	}

	/**
	 * 渠道的更新检测功能,此渠道没有
	 */
	@Override
	public void checkUpdate(Activity activity) {
	}

	/**
	 * 是否显示退出对话框
	 *
	 * @return true 显示 QuickSDK 的退出对话框
	 * 
	 * @return false 不显示 QuickSDK 的退出对话框,显示渠道的退出对话框
	 */
	@Override
	public boolean isShowExitDialog() {
		return showExitDialog;
	}
}
