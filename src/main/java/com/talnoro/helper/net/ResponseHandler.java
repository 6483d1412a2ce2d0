/*
 * Runs on the given Looper, so callbacks fire on the thread that owns it; msg.obj must be a
 * NetHelper.ResponseMessage, whose success flag picks onSuccess with data, otherwise onFailure
 * with errorMsg.
 */
package com.talnoro.helper.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands a NetHelper.ResponseMessage to its callback on the looper's thread. */
final class ResponseHandler extends Handler {
	ResponseHandler(NetHelper helper, Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		NetHelper.ResponseMessage response = (NetHelper.ResponseMessage) msg.obj;
		if (response.success)
			response.callback.onSuccess(response.data);
		else
			response.callback.onFailure(response.errorMsg);
	}
}
