/*
 * Generic so each request can name the result type its onSuccess receives.
 */
package com.talnoro.helper.net;

/** The callback of a request: onSuccess gets the result, onFailure a failure's message. */
public interface RequestCallback<T> {
	void onSuccess(T result);

	void onFailure(String errorMsg);
}
