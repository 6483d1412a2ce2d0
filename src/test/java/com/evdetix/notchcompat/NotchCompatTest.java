/*
 * Checks NotchCompat's string answers and layout calls against a real MainActivity window,
 * changing the manufacturer to reach a vendor path.
 */
package com.evdetix.notchcompat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.evdetix.fblx.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class NotchCompatTest {
	private Activity activity;

	@Before
	public void start() {
		// With the activity cleared, both queries answer the empty string, not "false" or "[]";
		// building MainActivity then gives NotchCompat an activity again for the tests below.
		NotchCompat.SetActivity(null);
		assertEquals("", NotchCompat.hasDisplayCutout());
		assertEquals("", NotchCompat.getDisplayCutoutSize());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void noNotchOnAPlainDevice() {
		assertEquals("false", NotchCompat.hasDisplayCutout());
		assertEquals("[]", NotchCompat.getDisplayCutoutSize());
	}

	@Test
	public void layoutAroundOrClearOfTheNotch() {
		Window window = activity.getWindow();
		new NotchCompat().blockDisplayCutout(window);
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, window.getAttributes().layoutInDisplayCutoutMode);
		new NotchCompat().immersiveDisplayCutOut(window);
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.getAttributes().layoutInDisplayCutoutMode);
	}

	@Test
	public void aVendorRomPicksItsClass() {
		// "huawei" satisfies IsHuaweiRom despite its case, and the HwNotchSizeUtil in the test
		// sources reports a 200 x 80 notch.
		ShadowBuild.setManufacturer("huawei");
		// The rect is centred at the top: on a 480 px wide screen, left is 140 and right is 340.
		int left = (activity.getResources().getDisplayMetrics().widthPixels - 200) / 2;
		assertEquals("true", NotchCompat.hasDisplayCutout());
		assertEquals("[{\"left\":" + left + ",\"top\":0,\"right\":" + (left + 200) + ",\"bottom\":80}]",
				NotchCompat.getDisplayCutoutSize());

		ShadowBuild.setManufacturer("vivo");
		// The test sources hold no vivo feature class, so this expects false.
		assertEquals("false", NotchCompat.hasDisplayCutout());
	}
}
