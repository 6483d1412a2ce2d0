package com.talnoro.helper.net;

/** The callback of a request: a(T) gets the result, a(String) a failure's message. */
public interface f<T> {
	void a(T result);

	void a(String errorMsg);
}
