/*
 * Immutable pair of a status code and body text, built once by HttpClient.execute.
 */
package com.talnoro.helper.net;

/** A response: its status code and its body. */
public final class HttpResponse {
	public final int code;
	private final String body;

	public HttpResponse(int code, String body) {
		this.code = code;
		this.body = body;
	}

	public String body() {
		return body;
	}
}
