/*
 * Exercises the yayawan adapters against a YaYaWan object whose calls list and callbacks the tests
 * read and fire directly. Before each test, onApplicationInit runs, one Recorder becomes every
 * QuickSDK notifier, an activity is built and the SDK's call list is emptied. Tests then drive the
 * adapters, play the SDK's answers through userCallBack or exitCallBack, and compare the recorded
 * strings in order.
 */
package com.quicksdk.apiadapter.yayawan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evdetix.fblx.MainActivity;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YaYaWanAdapterTest {
	/** What the notifiers heard, in order. */
	private final List<String> heard = new ArrayList<>();
	private final YaYaWan sdk = YaYaWan.getInstance();
	private Activity activity;

	/** One notifier for every kind, recording what it hears. */
	private class Recorder implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier {
		public void onSuccess() {
			heard.add("success");
		}

		public void onSuccess(UserInfo userInfo) {
			// Joining uid, name and token into one string lets a test check all three user fields
			// with a single comparison.
			heard.add("success " + userInfo.getUID() + " " + userInfo.getUserName() + " " + userInfo.getToken());
		}

		public void onCancel() {
			heard.add("cancel");
		}

		public void onFailed(String message, String trace) {
			heard.add("failed " + message);
		}
	}

	@Before
	public void start() {
		ActivityAdapter.getInstance().onApplicationInit(RuntimeEnvironment.getApplication());
		Recorder recorder = new Recorder();
		QuickSDK.getInstance().setInitNotifier(recorder);
		QuickSDK.getInstance().setLoginNotifier(recorder);
		QuickSDK.getInstance().setLogoutNotifier(recorder);
		QuickSDK.getInstance().setExitNotifier(recorder);
		QuickSDK.getInstance().setSwitchAccountNotifier(recorder);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Emptied after the activity is built, so calls made during its own start-up are not
		// compared.
		sdk.calls.clear();
	}

	private void logIn() {
		UserAdapter.getInstance().login(activity);
		YYWUser user = new YYWUser();
		user.uid = "u1";
		user.userName = "ann";
		user.token = "t1";
		// Fires the SDK's login answer by hand after login(); the Recorder then hears "success u1
		// ann t1".
		sdk.userCallBack.onLoginSuccess(user, null);
	}

	@Test
	public void applicationInitSetsTheTagAndFindsResources() {
		assertEquals("channel.yayawan", ActivityAdapter.tag);
		int appName = ActivityAdapter.getResId("app_name", "string");
		assertEquals("app_name", activity.getResources().getResourceEntryName(appName));
		// An unknown resource name gives 0, not an exception.
		assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
	}

	@Test
	public void lifecycleReachesTheSdk() {
		ActivityAdapter adapter = ActivityAdapter.getInstance();
		adapter.onCreate(activity);
		adapter.onStart(activity);
		adapter.onRestart(activity);
		adapter.onResume(activity);
		adapter.onPause(activity);
		adapter.onStop(activity);
		adapter.onActivityResult(activity, 1, 2, null);
		adapter.onNewIntent(new Intent());
		adapter.onDestroy(activity);
		// onStart is expected to show up as "anim MainActivity", and onNewIntent records no
		// activity name, since it receives only the intent.
		assertEquals(Arrays.asList("onCreate MainActivity", "anim MainActivity", "onRestart MainActivity",
				"onResume MainActivity", "onPause MainActivity", "onStop MainActivity",
				"onActivityResult MainActivity", "onNewIntent", "onDestroy MainActivity"), sdk.calls);
	}

	@Test
	public void initSucceedsOrFails() {
		SdkAdapter.getInstance().init(activity);
		// A null activity makes init report failure through the notifier instead of throwing.
		SdkAdapter.getInstance().init(null);
		assertEquals("success", heard.get(0));
		assertTrue(heard.get(1).startsWith("failed "));
		assertEquals(2, heard.size());
	}

	@Test
	public void loginFailureAndCancel() {
		logIn();
		assertEquals(Arrays.asList("success u1 ann t1"), heard);
		assertEquals("ann", UserAdapter.getInstance().getUserInfo(activity).getUserName());
		sdk.userCallBack.onLoginFailed("bad password", null);
		// A null message reaches the notifier as an empty string, which is why the expected entry
		// is "failed " and not "failed null".
		sdk.userCallBack.onLoginFailed(null, null);
		sdk.userCallBack.onCancel();
		assertEquals(Arrays.asList("success u1 ann t1", "failed bad password", "failed ", "cancel"), heard);
	}

	@Test
	public void logoutByTheGameOrTheSdk() {
		logIn();
		UserAdapter.getInstance().logout(activity);
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
		logIn();
		// A logout reported by the SDK has the same effect and notifier call as the game's own
		// logout.
		sdk.userCallBack.onLogout(null);
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
		// A null activity turns logout into a failure report, the fifth entry heard.
		UserAdapter.getInstance().logout(null);
		assertEquals(Arrays.asList("success u1 ann t1", "success", "success u1 ann t1", "success"), heard.subList(0, 4));
		assertTrue(heard.get(4).startsWith("failed "));
	}

	@Test
	public void switchAccount() {
		// A switch reports through the same success path as login and replaces the stored user
		// with bob.
		UserAdapter.getInstance().switchAccountSuccessed(activity, "u2", "bob", "t2");
		UserAdapter.getInstance().switchAccountFailed(null);
		UserAdapter.getInstance().switchAccountCanceled();
		assertEquals(Arrays.asList("success u2 bob t2", "failed ", "cancel"), heard);
		assertEquals("bob", UserAdapter.getInstance().getUserInfo(activity).getUserName());
	}

	@Test
	public void roleReportsCarryTheirDataType() {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setGameRoleName("knight");
		role.setGameRoleLevel("3");
		role.setServerID("s1");
		role.setServerName("east");
		role.setRoleCreateTime("1700000000");
		logIn();
		List<String> types = new ArrayList<>();
		// isCreate is true, then false twice, and the expected data types are "2", then "1", then
		// "3"; the first update after a create is typed differently from later ones.
		for (boolean isCreate : new boolean[] {true, false, false}) {
			UserAdapter.getInstance().setGameRoleInfo(activity, role, isCreate);
			types.add(sdk.roleData.get(6));
		}
		assertEquals(Arrays.asList("2", "1", "3"), types);
		// The first six roleData entries are the role's fields in a fixed order, with the create
		// time last; entry 6 holds the type.
		assertEquals(Arrays.asList("r1", "knight", "3", "s1", "east", "1700000000"), sdk.roleData.subList(0, 6));
	}

	@Test
	public void exitAnswersReachTheNotifier() {
		SdkAdapter.getInstance().exit(activity);
		// The exit success message "bye" is dropped, while the failure message reaches the
		// notifier.
		sdk.exitCallBack.onExitSuccess("bye", null);
		sdk.exitCallBack.onExitFailed("stay", null);
		assertEquals(Arrays.asList("success", "failed stay"), heard);
	}

	@Test
	public void versionsAndExtendedFunctions() {
		// Fixed answers the adapters give for versions, the exit dialog and unsupported extended
		// functions.
		assertEquals("4.0", SdkAdapter.getInstance().getChannelSdkVersion());
		assertEquals("1", SdkAdapter.getInstance().getSdkSubVersion());
		assertTrue(SdkAdapter.getInstance().isShowExitDialog());
		assertFalse(ExtendAdapter.getInstance().isFunctionSupported(1));
		assertEquals("", ExtendAdapter.getInstance().callFunction(activity, 1));
	}
}
