/*
 * Runs one request on NetHelper's pool: it checks the URL scheme, fills in defaults, performs the
 * call with HttpClient and reads a JSON envelope with status and data keys. When status is "true",
 * data is decoded by ObtainFileHelper.parseData and its open and status flags are copied into an
 * EsResponseResult. Each failure, including any exception, goes through helper.notifyFailure, so
 * the postToMain choice applies to errors as well as to success.
 */
package com.talnoro.helper.net;

import android.os.Message;
import android.text.TextUtils;

import com.talnoro.helper.HttpClient;
import com.talnoro.helper.ObtainFileHelper;
import com.talnoro.helper.entity.EsResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

final class RequestTask
    implements Runnable
{
	private NetHelper helper;
	private final RequestCallback callback;
    private final HttpRequest request;
    private final boolean postToMain;

    RequestTask(NetHelper helper, HttpRequest request, boolean postToMain, RequestCallback callback)
    {
        this.helper = helper;
        this.request = request;
        this.postToMain = postToMain;
        this.callback = callback;
    }

    public final void run()
    {
        try {
			HttpResponse response;
			HttpRequest request = this.request;
			if (TextUtils.isEmpty(request.url))
				throw new IllegalArgumentException("url can not be empty.");

			boolean ok = request.url.regionMatches(true, 0, "http:", 0, 5);
			if (ok) {
				request.https = false;
			} else {
				ok = request.url.regionMatches(true, 0, "https:", 0, 6);
				if (ok) {
					request.https = true;
				}
			}
			// Any other scheme, or a relative URL, throws; the outer catch turns that into a
			// failure callback.
			if (!ok) {
				throw new IllegalArgumentException("IllegalArgumentException url:" + request.url);
			} else {
				// Only a GET with parameters gets a query string; requests from NetHelper.post use
				// "post" and skip this.
				if (request.method.equalsIgnoreCase("GET") && request.params != null && request.params.map.size() > 0) {
					if (request.url.contains("="))
						request.url += "&";
					else
						request.url += "?";
					request.url += request.params.toString();
				}
				// Zero or negative timeouts become 5000 ms.
				if (request.connectTimeout <= 0)
					request.connectTimeout = 5000;
				if (request.readTimeout <= 0)
					request.readTimeout = 5000;
				response = new HttpClient(request).execute();
			}

			// A null response ends the task with neither callback invoked.
			if(response==null) return;
			// Any 2xx code passes, e.g. 204; 301 or 404 is reported as a failure.
			ok = response.code >= 200 && response.code < 300;
            if(!ok)
            	helper.notifyFailure(postToMain, callback, "response code != 200,please check url or network");
            else {
                String data;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.body());
                } catch (JSONException e) {
                    // not JSON, reported below
                    jsonObject = null;
                }
                if(jsonObject==null)
                	helper.notifyFailure(postToMain, callback, "resp.onFailed msg===" + response.body());
                else {
                    String statusstr = null;
                    data = null;
                    try {
                        // Both reads share one try, so a missing status also leaves data null;
                        // status is reported first.
                        statusstr = jsonObject.getString("status");
                        data = jsonObject.getString("data");
                    } catch (Exception e) {
                        // missing keys are reported below
                    }
                    if(statusstr==null)
                    	helper.notifyFailure(postToMain, callback, "resp json str no contain status,json===" + jsonObject.toString());
                    else if(data==null)
                    	helper.notifyFailure(postToMain, callback, "resp json str no contain data,json===" + jsonObject.toString());
                    else if(statusstr.equals("true"))
                    {
                        try {
                            String jsonstr_data = ObtainFileHelper.parseData(data);
                            EsResponseResult des = new EsResponseResult();
                            JSONObject jsonobjdata = null;
                            // If the decoded string is not JSON or a flag read fails, the error is
                            // swallowed and the result is still delivered as success with whatever
                            // flags were already set.
                            try {
                                jsonobjdata = new JSONObject(jsonstr_data);
                                // An absent key keeps the EsResponseResult default, and any value
                                // other than "true" sets the flag to false.
                                if(jsonobjdata.has("open"))
                                {
                                    if(jsonobjdata.getString("open").equals("true"))
                                    {
                                        des.setOpen(true);
                                    } else
                                    {
                                        des.setOpen(false);
                                    }
                                }
                                if(jsonobjdata.has("status"))
                                {
                                    if(jsonobjdata.getString("status").equals("true"))
                                    {
                                        des.setStatus(true);
                                    } else
                                    {
                                        des.setStatus(false);
                                    }
                                }
                            } catch (Exception e) {
                                // keep the defaults of the result
                            }
                            // Same dispatch as notifyFailure, but with success set and the result
                            // in data.
                            if(postToMain)
                            {
                                NetHelper.ResponseMessage responseMessage = new NetHelper.ResponseMessage();
                                responseMessage.success = true;
                                responseMessage.callback = callback;
                                responseMessage.data = des;
                                Message message = Message.obtain();
                                message.obj = responseMessage;
                                helper.handler.sendMessage(message);
                            } else
                            {
                                callback.onSuccess(des);
                            }
                        } catch (Exception e) {
                        	// Catches failures of parseData and, on the direct path, exceptions
                        	// thrown by onSuccess itself, which then also trigger onFailure.
                        	helper.notifyFailure(postToMain, callback, "resp json str parse data failed,Exception===" + e.getMessage());
                        }
                    }else
                    	helper.notifyFailure(postToMain, callback, "resp json str status=false,json===" + jsonObject.toString());
                }
            }
        } catch (Exception e) {
        	// Covers URL checks, HttpClient errors and anything else not caught above.
        	helper.notifyFailure(postToMain, callback, "please check url or network,Exception===" + e.getMessage());
        }
    }
}
