/*
 * Drives the app under Robolectric the way its outside callers would, and prints each answer
 * instead of asserting it. One test builds MainActivity, then calls the static helpers a Unity
 * script would use, plays a QuickSDK session through the yayawan adapters with the YaYaWan
 * callbacks fired by hand, and posts to a local HTTP server through NetHelper. Later steps rely on
 * the activity being built first.
 */
package com.evdetix.fblx;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.evdetix.fblx.common.Utils;
import com.evdetix.notchcompat.NotchCompat;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.yayawan.ActivityAdapter;
import com.quicksdk.apiadapter.yayawan.SdkAdapter;
import com.quicksdk.apiadapter.yayawan.UserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.sun.net.httpserver.HttpServer;
import com.talnoro.helper.entity.EsResponseResult;
import com.talnoro.helper.net.NetHelper;
import com.talnoro.helper.net.RequestCallback;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Starts the game's activity and makes the calls that its hosts make, printing what each gave back. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void run() throws Exception {
		// setup() runs the activity through create, start and resume, so its start-up work is done
		// before any helper below is called.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("started " + activity.getClass().getSimpleName());

		// As the game's Unity scripts would
		System.out.println("hasDisplayCutout: " + NotchCompat.hasDisplayCutout());
		System.out.println("getDisplayCutoutSize: " + NotchCompat.getDisplayCutoutSize());
		System.out.println("getPhoneMAC: \"" + Utils.getPhoneMAC() + "\"");
		System.out.println("getPhoneIMEI: " + Utils.getPhoneIMEI());
		System.out.println("OpenWebView: " + Utils.OpenWebView("https://example.com/", 0, 0, 0, 0));
		// CopyToClipboard only queues a message; idling the main looper runs the handler, so the
		// clipboard read below sees the text.
		PlatformGameSDK.CopyToClipboard("hello from the game");
		shadowOf(Looper.getMainLooper()).idle();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		System.out.println("clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());

		// As QuickSDK would
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			public void onSuccess() { System.out.println("init: success"); }
			public void onFailed(String message, String trace) { System.out.println("init failed: " + message); }
		});
		QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo user) { System.out.println("login: " + user.getUID() + " " + user.getUserName()); }
			public void onCancel() { System.out.println("login: cancelled"); }
			public void onFailed(String message, String trace) { System.out.println("login failed: " + message); }
		});
		QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
			public void onSuccess() { System.out.println("logout: success"); }
			public void onFailed(String message, String trace) { System.out.println("logout failed: " + message); }
		});
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
			public void onSuccess() { System.out.println("exit: success"); }
			public void onFailed(String message, String trace) { System.out.println("exit failed: " + message); }
		});
		// onApplicationInit comes before init and login; YaYaWanAdapterTest shows it sets
		// ActivityAdapter.tag and enables the resource lookup.
		ActivityAdapter.getInstance().onApplicationInit(activity.getApplicationContext());
		System.out.println("tag: " + ActivityAdapter.tag + ", app_name id: " + ActivityAdapter.getResId("app_name", "string"));
		SdkAdapter.getInstance().init(activity);
		UserAdapter.getInstance().login(activity);
		YYWUser player = new YYWUser();
		player.uid = "10001";
		player.userName = "player";
		player.token = "token";
		// Nothing shows a login screen here, so the test fires userCallBack.onLoginSuccess itself
		// with a user it built, and the LoginNotifier above prints its uid and name.
		YaYaWan.getInstance().userCallBack.onLoginSuccess(player, null);
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("1");
		role.setGameRoleName("hero");
		role.setGameRoleLevel("1");
		role.setServerID("1");
		role.setServerName("server 1");
		// false as the last argument marks a report for an existing role rather than a new one;
		// the printed roleData is what the adapter passed on.
		UserAdapter.getInstance().setGameRoleInfo(activity, role, false);
		System.out.println("role report: " + YaYaWan.getInstance().roleData);
		UserAdapter.getInstance().logout(activity);
		SdkAdapter.getInstance().exit(activity);
		// The exit answer is fired by hand as well, after exit has asked for it.
		YaYaWan.getInstance().exitCallBack.onExitSuccess("", null);

		// As a caller of the HTTP helper
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			System.out.println("server got: " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// The reply wraps a Base64 data field holding JSON with open "true" and status
			// "false", the form ObtainFileHelper.parseData decodes.
			String data = Base64.getEncoder().encodeToString("{\"open\":\"true\",\"status\":\"false\"}".getBytes(StandardCharsets.UTF_8));
			byte[] body = ("{\"status\":\"true\",\"data\":\"" + data + "\"}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		CountDownLatch done = new CountDownLatch(1);
		// The server prints the request body it gets, which shows how "a=1&b=x=y&c" was sent as a
		// form.
		NetHelper.getInstance().post(false, false, "http://127.0.0.1:" + server.getAddress().getPort() + "/", "a=1&b=x=y&c",
				new RequestCallback<EsResponseResult>() {
					public void onSuccess(EsResponseResult result) {
						System.out.println("post: open " + result.isOpen() + ", status " + result.isStatus());
						done.countDown();
					}

					public void onFailure(String errorMsg) {
						System.out.println("post failed: " + errorMsg);
						done.countDown();
					}
				});
		// Either callback counts the latch down; the wait is capped at 10 seconds, and the server
		// is stopped at once afterwards.
		done.await(10, TimeUnit.SECONDS);
		server.stop(0);
	}
}
