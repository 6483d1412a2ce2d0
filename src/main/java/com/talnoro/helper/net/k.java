package com.talnoro.helper.net;

/** A response: its status code and its body. */
public final class k {
	public final int a;
	private final String body;

	public k(int code, String body) {
		this.a = code;
		this.body = body;
	}

	public String a() {
		return body;
	}
}
