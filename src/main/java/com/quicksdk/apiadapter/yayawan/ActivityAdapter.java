/*
 * Bridges the host activity's lifecycle events to the YaYaWan SDK singleton and logs each one
 * under a channel-specific tag. onApplicationInit must run first, because it stores the
 * application context that getResId uses and builds the tag from the configured channel name. The
 * other adapters copy that tag when they are built. onCreate also starts the splash animation, and
 * onDestroy clears the stored context.
 */
package com.quicksdk.apiadapter.yayawan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;
import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.main.YaYaWan;

public class ActivityAdapter implements IActivityAdapter {
	/**
	 * Stays empty until onApplicationInit runs, so any adapter that copies it before then keeps
	 * the empty value.
	 */
	public static String tag = "";
	private static Context appContext;
	private ActivityAdapter() {
	}
	private static class AdapterHolder {
		private static final ActivityAdapter INSTANCE = new ActivityAdapter();
	}

	public static ActivityAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}
	
	/**
	 * Looks up a resource id by name and type in the app's own package. getIdentifier returns 0
	 * when nothing matches. This needs appContext to be set by onApplicationInit and not yet
	 * cleared by onDestroy.
	 */
	public static int getResId(String name,String type){
		 return appContext.getResources().getIdentifier(name,type,appContext.getPackageName());   
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
		Log.i(tag, "onActivityResult");
		YaYaWan.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
	}

	@Override
	public void onApplicationInit(Context appContext) {
		ActivityAdapter.appContext =appContext ;
		AppConfig appConfig = AppConfig.getInstance();
		tag = "channel." + appConfig.getConfigValue("quicksdk_channel_name");
		Log.i(tag, "onApplicationInit");
		
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(tag, "onCreate");
		YaYaWan.getInstance().onCreate(activity);
		//播放闪屏动画
		YaYaWan.getInstance().anim(activity, new YYWAnimCallBack(){

			@Override
			public void onAnimCancel(String msg, Object arg) {
				Log.d("YYWAnimCallBack", "播放动画退出");
			}

			@Override
			public void onAnimFailed(String msg, Object arg) {
				Log.d("YYWAnimCallBack", "播放动画失败");
			}

			@Override
			public void onAnimSuccess(String msg, Object arg) {
				Log.d("YYWAnimCallBack", "播放动画成功");
			}});
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(tag, "onDestroy");
		YaYaWan.getInstance().onDestroy(activity);
		// After this, getResId has no context until onApplicationInit runs again.
		appContext = null;
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(tag, "onNewIntent");
		YaYaWan.getInstance().onNewIntent(intent);
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(tag, "onPause");
		YaYaWan.getInstance().onPause(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(tag, "onRestart");
		YaYaWan.getInstance().onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(tag, "onResume");
		YaYaWan.getInstance().onResume(activity);
	}

	@Override
	public void onStart(Activity activity) {
		// This callback only logs; unlike the others, it is not passed on to the SDK.
		Log.i(tag, "onStart");
		
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(tag, "onStop");
		YaYaWan.getInstance().onStop(activity);
	
	}
}
