package com.talnoro.helper.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands a NetHelper.ResponseMessage to its callback on the looper's thread. */
final class h extends Handler {
	h(NetHelper helper, Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		NetHelper.ResponseMessage response = (NetHelper.ResponseMessage) msg.obj;
		if (response.success)
			response.callback.a(response.data);
		else
			response.callback.a(response.errorMsg);
	}
}
