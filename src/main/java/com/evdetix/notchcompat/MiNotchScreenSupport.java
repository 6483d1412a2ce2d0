/*
 * Answers the notch queries from a system property and two system dimen resources, and switches
 * the layout through Window's addExtraFlags and clearExtraFlags found by reflection. A failing
 * reflective call gives false, an empty list or no change.
 */
package com.evdetix.notchcompat;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/** MIUI's notch API: a system property, system dimens and Window's extra flags, by reflection. */
public class MiNotchScreenSupport implements INotchScreenSupport {
	private static final int FLAGS = 0x00000100 | 0x00000200 | 0x00000400;

	@Override
	public boolean hasNotchInScreen(Window window) {
		try {
			// getInt is given 0 as its default, so an unset property counts as no notch; only the
			// value 1 means a notch.
			return (Integer) Class.forName("android.os.SystemProperties")
					.getMethod("getInt", String.class, int.class).invoke(null, "ro.miui.notch", 0) == 1;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public List<Rect> getNotchSize(Window window) {
		Resources system = Resources.getSystem();
		// getIdentifier returns 0 for a name that does not exist, which is why a missing dimen
		// gives an empty list instead of a failed lookup.
		int width = system.getIdentifier("notch_width", "dimen", "android");
		int height = system.getIdentifier("notch_height", "dimen", "android");
		if (!hasNotchInScreen(window) || width == 0 || height == 0) {
			return new ArrayList<>();
		}
		return NotchCompat.topCentre(window, system.getDimensionPixelSize(width), system.getDimensionPixelSize(height));
	}

	@Override
	public void setWindowLayoutAroundNotch(Window window) {
		callExtraFlags(window, "addExtraFlags");
	}

	@Override
	public void setWindowLayoutBlockNotch(Window window) {
		callExtraFlags(window, "clearExtraFlags");
	}

	private static void callExtraFlags(Window window, String method) {
		try {
			Window.class.getMethod(method, int.class).invoke(window, FLAGS);
		} catch (Exception e) {
			// not a MIUI window
		}
	}
}
