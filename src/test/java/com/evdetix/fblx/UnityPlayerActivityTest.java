/*
 * Checks MainActivity under Robolectric: the start-up layout and window flags, lifecycle and input
 * passed on to its UnityPlayer, the DataEye calls, and the static Utils and PlatformGameSDK
 * helpers. Each test gets a fresh activity from start(), which first empties DCAgent.calls so only
 * that activity's calls are compared. Helpers that post to the main looper are followed by idle()
 * before their results are checked.
 */
package com.evdetix.fblx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.dataeye.DCAgent;
import com.evdetix.fblx.common.GlobalVariables;
import com.evdetix.fblx.common.Utils;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// Cleared before setup, so the onResume from this activity's own start-up is the first
		// entry the lifecycle test sees.
		DCAgent.calls.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void startShowsThePlayerFullScreenAroundTheNotch() {
		UnityPlayer player = activity.mUnityPlayer;
		// The player must be the content view's first child; the web-view test relies on this,
		// reading the web view frame as child 1.
		assertSame(player, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(player.isFocused());
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		assertTrue((params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// SHORT_EDGES instead of the default mode shows that start-up set the window to lay out
		// around the notch.
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
		// GlobalVariables.application must be the very Application the activity runs in, as set by
		// MainApplication.onCreate.
		assertSame(GlobalVariables.application, activity.getApplication());
		assertSame(activity, Utils.GetActivity());
		assertSame(activity, Utils.GetContext());
		assertSame(MainActivity.class, Utils.GetMainClass());
	}

	@Test
	public void hideStatusBarFalseKeepsTheStatusBar() {
		Bundle metaData = new Bundle();
		metaData.putBoolean("hide_status_bar", false);
		// The meta-data is changed first and a second activity is built afterwards, since the one
		// from start() was created with the old meta-data.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(0, second.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Test
	public void lifecycleReachesThePlayerAndTheAnalytics() {
		UnityPlayer player = activity.mUnityPlayer;
		controller.pause();
		assertTrue(player.paused);
		controller.resume();
		assertFalse(player.paused);
		// The first onResume comes from setup() in start(); the explicit pause and resume add the
		// other two.
		assertEquals(Arrays.asList("onResume MainActivity", "onPause MainActivity", "onResume MainActivity"), DCAgent.calls);
		Configuration configuration = new Configuration();
		controller.configurationChange(configuration);
		assertEquals(configuration, player.configuration);
		activity.onWindowFocusChanged(true);
		assertTrue(player.windowFocus);
		// Pausing, stopping and destroying the activity must end in the player's quit.
		controller.pause().stop().destroy();
		assertTrue(player.quit);
	}

	@Test
	public void inputReachesThePlayer() {
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
		// This constructor makes an ACTION_MULTIPLE event with the characters "ab"; it is sent
		// through dispatchKeyEvent instead of a per-action handler.
		KeyEvent multiple = new KeyEvent(0, "ab", 0, 0);
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
		assertTrue(activity.onKeyDown(down.getKeyCode(), down));
		assertTrue(activity.onKeyUp(up.getKeyCode(), up));
		assertTrue(activity.dispatchKeyEvent(multiple));
		assertTrue(activity.onTouchEvent(touch));
		assertTrue(activity.onGenericMotionEvent(motion));
		// Every event returned true above and reached the player once, in the order sent.
		assertEquals(Arrays.asList(down, up, multiple, touch, motion), activity.mUnityPlayer.events);
	}

	@Test
	public void showHidesAndShowsThePlayer() {
		activity.show(false);
		assertEquals(View.INVISIBLE, activity.mUnityPlayer.getVisibility());
		activity.show(true);
		assertEquals(View.VISIBLE, activity.mUnityPlayer.getVisibility());
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() {
		// CopyToClipboard only queues a message on the handler given to SetHandle; the clipboard
		// changes once the main looper is idled.
		PlatformGameSDK.CopyToClipboard("invite-42");
		shadowOf(Looper.getMainLooper()).idle();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void webViewOpensGoesBackAndCloses() {
		// OpenWebView returns 1 at once and the view is built on the main looper, hence the idle
		// before the view tree is read.
		assertEquals(1, Utils.OpenWebView("https://example.com/news", 10, 20, 30, 40));
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the player and child 1 the web view frame; the four numbers became its left,
		// top, right and bottom margins, in that order.
		ViewGroup frame = (ViewGroup) content.getChildAt(1);
		ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
		assertEquals(Arrays.asList(10, 20, 30, 40), Arrays.asList(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin));
		ViewGroup top = (ViewGroup) frame.getChildAt(1);
		WebView webView = (WebView) top.getChildAt(0);
		assertEquals("https://example.com/news", shadowOf(webView).getLastLoadedUrl());

		// canGoBack is forced true so that ReturnWebView goes back in history; the test expects
		// exactly one goBack.
		shadowOf(webView).setCanGoBack(true);
		assertEquals(1, Utils.ReturnWebView());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());

		assertEquals(1, Utils.CloseWebView());
		shadowOf(Looper.getMainLooper()).idle();
		// Closing empties the frame and destroys the WebView, not just hiding it.
		assertEquals(0, frame.getChildCount());
		assertTrue(shadowOf(webView).wasDestroyCalled());
	}

	@Test
	public void openWeiXinStartsWeChatWhereItIsInstalled() {
		// With no launcher activity registered for that package, OpenWeiXin gives -1.
		assertEquals(-1, Utils.OpenWeiXin());

		ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registering a MAIN/LAUNCHER activity for the package is enough for OpenWeiXin to find
		// and start it, returning 1.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(weChat);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(weChat, filter);
		assertEquals(1, Utils.OpenWeiXin());
		assertEquals(weChat, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void phoneMacAndImei() {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress("a4:5e:60:12:34:56");
		shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		assertEquals("a4:5e:60:12:34:56", Utils.getPhoneMAC());

		// getPhoneIMEI is expected to return Build.SERIAL, set here by reflection because the
		// field is final.
		ReflectionHelpers.setStaticField(Build.class, "SERIAL", "SERIAL-7");
		assertEquals("SERIAL-7", Utils.getPhoneIMEI());
	}
}
