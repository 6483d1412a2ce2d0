/*
 * Reports that no extended functions are supported: every function id is refused, and callFunction
 * only logs the id and returns an empty string. The lazily built singleton copies
 * ActivityAdapter's tag at construction.
 */
package com.quicksdk.apiadapter.yayawan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {
	private String tag = "";

	@Override
	public String callFunction(Activity activity, int functionId) {
		Log.d(tag, "callFunction:" + functionId);
		return "";
	}

	@Override
	public boolean isFunctionSupported(int functionId) {
		return false;
	}
	private ExtendAdapter() {
		tag = ActivityAdapter.tag;
	}

	private static class AdapterHolder {
		private static final ExtendAdapter INSTANCE = new ExtendAdapter();
	}
	
	public static ExtendAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}
}
