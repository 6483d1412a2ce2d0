/*
 * Sends one HttpRequest over HttpURLConnection and reads the whole reply into an HttpResponse. I/O
 * failures reach the caller as IOException, and the connection is disconnected whether execute
 * returns or throws.
 */
package com.talnoro.helper;

import com.talnoro.helper.net.HttpRequest;
import com.talnoro.helper.net.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/** Runs a request with HttpURLConnection; a connection that fails throws. */
public final class HttpClient {
	private final HttpRequest request;

	public HttpClient(HttpRequest request) {
		this.request = request;
	}

	/** The response for any status code, with the body from the error stream where there is one. */
	public HttpResponse execute() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
		try {
			// Uppercasing with Locale.US lets a method such as "post" still match the "POST" check
			// below, whatever the device locale.
			connection.setRequestMethod(request.method.toUpperCase(Locale.US));
			connection.setConnectTimeout(request.connectTimeout);
			connection.setReadTimeout(request.readTimeout);
			if ("POST".equals(connection.getRequestMethod()) && request.params != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(request.params.toString().getBytes("UTF-8"));
				}
			}
			int code = connection.getResponseCode();
			// getErrorStream is non-null only after an error status with a body, so a 404 reply is
			// read from it while a 200 reply falls through to getInputStream.
			InputStream in = connection.getErrorStream();
			if (in == null)
				in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream stream = in) {
				byte[] buffer = new byte[4096];
				for (int n; (n = stream.read(buffer)) != -1;)
					body.write(buffer, 0, n);
			}
			return new HttpResponse(code, body.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
