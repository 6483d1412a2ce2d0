/*
 * Implements the notch interface on a vendor API reached only by reflection: HwNotchSizeUtil for
 * the query and the size, LayoutParamsEx for the layout flag. Every reflective call sits in a try,
 * so where those classes are absent the queries answer false or an empty list and the layout calls
 * change nothing.
 */
package com.evdetix.notchcompat;

import android.graphics.Rect;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/** Huawei's notch API, called by reflection; absent elsewhere. */
public class HwNotchScreenSupport implements INotchScreenSupport {
	private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

	@Override
	public boolean hasNotchInScreen(Window window) {
		try {
			return (Boolean) Class.forName("com.huawei.android.util.HwNotchSizeUtil")
					.getMethod("hasNotchInScreen").invoke(null);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public List<Rect> getNotchSize(Window window) {
		try {
			if (hasNotchInScreen(window)) {
				int[] size = (int[]) Class.forName("com.huawei.android.util.HwNotchSizeUtil")
						.getMethod("getNotchSize").invoke(null);
				// size[0] is the width and size[1] the height passed to NotchCompat.topCentre;
				// with the test's HwNotchSizeUtil returning {200, 80}, the test expects one rect
				// 200 wide and 80 high at the top.
				return NotchCompat.topCentre(window, size[0], size[1]);
			}
		} catch (Exception e) {
			// no notch API
		}
		return new ArrayList<>();
	}

	@Override
	public void setWindowLayoutAroundNotch(Window window) {
		setHwFlags(window, "addHwFlags");
	}

	@Override
	public void setWindowLayoutBlockNotch(Window window) {
		setHwFlags(window, "clearHwFlags");
	}

	private static void setHwFlags(Window window, String method) {
		try {
			WindowManager.LayoutParams params = window.getAttributes();
			Class<?> paramsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
			// The wrapper is built around the window's own params, which updateViewLayout then
			// reapplies to the decor view after the flag call.
			Object layoutParamsEx = paramsEx.getConstructor(WindowManager.LayoutParams.class).newInstance(params);
			paramsEx.getMethod(method, int.class).invoke(layoutParamsEx, FLAG_NOTCH_SUPPORT);
			window.getWindowManager().updateViewLayout(window.getDecorView(), params);
		} catch (Exception e) {
			// no notch API, or no decor view on screen yet
		}
	}
}
