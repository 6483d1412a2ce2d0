/*
 * Runs NetHelper's form post against a local HTTP server that is started before each test and
 * stopped after it. Each test first registers handlers with answer. Each handler checks the
 * encoded form the client sends and then replies with a chosen status and body. The post helpers
 * turn the callback into a future, so the test thread can wait for either the decoded
 * EsResponseResult or the failure message. When postToMain is set, the test thread also runs
 * Robolectric's main looper, so that the posted callback can run.
 */
package com.talnoro.helper.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talnoro.helper.entity.EsResponseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetHelperTest {
	/**
	 * Each test gets a new server, so handlers registered in one test never answer in another.
	 */
	private HttpServer server;
	private String base;
	/**
	 * The callback writes this on whichever thread it runs on. The test thread then reads it to
	 * check where the callback ran.
	 */
	private volatile Thread callbackThread;

	/**
	 * A reply uses the chosen code and body only if the request was a POST with exactly this form
	 * and content type. Any other request gets 400 and a body of "wrong form: " plus the received
	 * form. The caller sends "a=1&b=x=y&c", so the client must encode the '=' inside b's value as
	 * %3D and give c an empty value with a trailing '='.
	 */
	private void answer(String path, int code, String body) {
		server.createContext(path, exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The content type is compared exactly, so a value such as
			// "application/x-www-form-urlencoded; charset=UTF-8" would fail the check.
			boolean formOk = exchange.getRequestMethod().equals("POST") && form.equals("a=1&b=x%3Dy&c=")
					&& exchange.getRequestHeaders().getFirst("Content-Type").equals("application/x-www-form-urlencoded");
			byte[] bytes = (formOk ? body : "wrong form: " + form).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(formOk ? code : 400, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
	}

	/**
	 * Uses the standard Base64 alphabet with padding. It builds the "data" field that the client
	 * is expected to decode.
	 */
	private static String base64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, and backlog 0 takes the system's default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		// A delay of 0 stops the server without waiting for open exchanges to finish.
		server.stop(0);
	}

	/** Posts the form to url; completes with the result, or with the failure's message. */
	private Object post(String url) throws Exception {
		return post(false, url);
	}

	/**
	 * The future completes with an EsResponseResult on success or a String on failure, so callers
	 * cast the result to the type they expect.
	 */
	private Object post(boolean postToMain, String url) throws Exception {
		CompletableFuture<Object> answer = new CompletableFuture<>();
		NetHelper.getInstance().post(postToMain, false, url, "a=1&b=x=y&c", new RequestCallback<EsResponseResult>() {
			public void onSuccess(EsResponseResult result) {
				callbackThread = Thread.currentThread();
				answer.complete(result);
			}

			public void onFailure(String errorMsg) {
				callbackThread = Thread.currentThread();
				answer.complete(errorMsg);
			}
		});
		// the main looper runs only when the test idles it
		for (int wait = 0; postToMain && !answer.isDone() && wait < 1000; wait++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return answer.get(10, TimeUnit.SECONDS);
	}

	@Test
	public void postGivesTheDecodedResult() throws Exception {
		// The outer status is "true", and data holds the Base64 of an inner object whose status is
		// "false". The result therefore has open true and status false, which shows that its
		// fields come from the decoded data.
		answer("/ok", 200, "{\"status\":\"true\",\"data\":\"" + base64("{\"open\":\"true\",\"status\":\"false\"}") + "\"}");
		EsResponseResult result = (EsResponseResult) post(base + "/ok");
		assertTrue(result.isOpen());
		assertFalse(result.isStatus());
		// Without postToMain, the callback runs off the test thread.
		assertNotSame(Thread.currentThread(), callbackThread);
	}

	@Test
	public void failuresGiveTheirMessages() throws Exception {
		answer("/moved", 302, "{}");
		answer("/text", 200, "hello");
		answer("/off", 200, "{\"status\":\"false\",\"data\":\"\"}");
		answer("/nodata", 200, "{\"status\":\"true\"}");
		answer("/garbled", 200, "{\"status\":\"true\",\"data\":\"@@not base64@@\"}");
		// The ftp URL fails before any request is sent, and the message ends with that URL.
		assertEquals("please check url or network,Exception===IllegalArgumentException url:ftp://127.0.0.1/x", post("ftp://127.0.0.1/x"));
		// A 302 counts as a failure like any other code that is not 200.
		assertEquals("response code != 200,please check url or network", post(base + "/moved"));
		// A body that is not JSON comes back whole after this prefix.
		assertEquals("resp.onFailed msg===hello", post(base + "/text"));
		// For the last three cases only the prefix is checked, because the rest of each message
		// holds the JSON or the exception text.
		assertTrue(((String) post(base + "/off")).startsWith("resp json str status=false,json==="));
		assertTrue(((String) post(base + "/nodata")).startsWith("resp json str no contain data,json==="));
		assertTrue(((String) post(base + "/garbled")).startsWith("resp json str parse data failed,Exception==="));
	}

	@Test
	public void postToMainAnswersOnTheMainThread() throws Exception {
		answer("/ok", 200, "{\"status\":\"true\",\"data\":\"" + base64("{\"open\":\"true\"}") + "\"}");
		assertTrue(((EsResponseResult) post(true, base + "/ok")).isOpen());
		// Under Robolectric the main looper runs on the test thread, so a callback posted to the
		// main thread sees the test's own thread.
		assertSame(Thread.currentThread(), callbackThread);
		// No handler is registered for /missing, so the server answers 404. That failure message
		// also arrives on the main thread.
		assertEquals("response code != 200,please check url or network", post(true, base + "/missing"));
		assertSame(Thread.currentThread(), callbackThread);
	}
}
