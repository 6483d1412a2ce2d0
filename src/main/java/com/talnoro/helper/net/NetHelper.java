/*
 * Runs HTTP requests on a shared thread pool and sends outcomes to a RequestCallback, either
 * directly on the worker thread or through a Handler on the main looper. post turns a query-style
 * parameter string into RequestParams and hands a RequestTask to the pool. RequestTask and
 * notifyFailure wrap results in ResponseMessage objects that travel as Message.obj to
 * ResponseHandler.
 */
package com.talnoro.helper.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetHelper
{
	/**
	 * Volatile so that the double-checked lock in getInstance never publishes a half-built
	 * instance.
	 */
	private static volatile NetHelper instance;
	private ExecutorService executor;
	Handler handler;

    private NetHelper()
    {
        // Cached pool creates threads on demand and reuses idle ones, so concurrent posts do not
        // queue behind each other.
        executor = Executors.newCachedThreadPool();
        // Bound to the main looper so messages it handles run on the UI thread.
        handler = new ResponseHandler(this, Looper.getMainLooper());
    }

    public static NetHelper getInstance()
    {
        if(instance == null)
            synchronized(NetHelper.class)
            {
                if(instance == null)
                    instance = new NetHelper();
            }
        return instance;
    }

    /**
     * Carries one outcome to the handler; success decides whether data or errorMsg is meaningful.
     */
    static final class ResponseMessage
    {

        RequestCallback<Object> callback;
        Object data;
        String errorMsg;
        boolean success;
    }

    public final <T> void post(boolean postToMain, boolean reserved, String url, String params, RequestCallback<T> callback)
    {
        HttpRequest request = new HttpRequest();
        request.method = "post";
        request.url = url;
        RequestParams.Builder builder = new RequestParams.Builder();
        // Example: "a=1&b=&c=x=y&flag" yields a to "1", b to "", c to "x=y" and flag to "".
        for (String entry : params.split("&")) {
            // split at the first '=' only, so values may be empty or contain '='
            String[] pair = entry.split("=", 2);
            String key = pair[0];
            String value = pair.length > 1 ? pair[1] : "";
            builder.map.put(key, value);
        }
        request.params = new RequestParams(builder);
        // with postToMain set, callbacks run on the main thread, otherwise on the worker thread
        executor.execute(new RequestTask(this, request, postToMain, callback));
    }

    /**
     * Main-thread delivery goes through the handler as a ResponseMessage; otherwise onFailure runs
     * on the calling thread. The cast only fits the callback to the message field's type.
     */
    final <T> void notifyFailure(boolean postToMain, RequestCallback<T> callback, String errorMsg) {
        if (postToMain) {
            NetHelper.ResponseMessage responseMessage = new NetHelper.ResponseMessage();
            responseMessage.success = false;
            responseMessage.callback = (RequestCallback<Object>) callback;
            responseMessage.errorMsg = errorMsg;

            Message message = Message.obtain();
            message.obj = responseMessage;
            this.handler.sendMessage(message);
            return;
        }
        callback.onFailure(errorMsg);
    }

}
