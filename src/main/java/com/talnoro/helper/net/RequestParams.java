/*
 * Holds parameters in a LinkedHashMap filled through Builder.map and renders them as a form body.
 */
package com.talnoro.helper.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request's parameters, in the order given. */
public final class RequestParams {
	public final Map<String, String> map;

	/**
	 * The map is the Builder's own instance, not a copy, so entries put into builder.map later
	 * still appear here.
	 */
	RequestParams(Builder builder) {
		this.map = builder.map;
	}

	public static final class Builder {
		public final Map<String, String> map = new LinkedHashMap<>();
	}

	/** The parameters URL-encoded as key=value pairs joined by '&'. */
	@Override
	public String toString() {
		StringBuilder form = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				if (form.length() > 0)
					form.append('&');
				// Keys and values are both encoded: the pairs a="1" and b="x y=z" give
				// a=1&b=x+y%3Dz.
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return form.toString();
	}
}
