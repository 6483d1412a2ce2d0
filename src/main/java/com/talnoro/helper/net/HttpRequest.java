/*
 * Fields are public and unchecked; timeouts left at 0 reach HttpURLConnection as 0, which means no
 * timeout.
 */
package com.talnoro.helper.net;

/** A request: the URL, the method, the parameters, the connect and read timeouts (ms), and https. */
public final class HttpRequest {
	public String url;
	public String method;
	public RequestParams params;
	public int connectTimeout;
	public int readTimeout;
	public boolean https;
}
