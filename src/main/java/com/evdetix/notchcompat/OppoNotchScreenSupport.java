/*
 * Takes the notch's presence from a package-manager system feature and its size from fixed pixel
 * numbers passed to NotchCompat.topCentre; the layout calls are empty, so this path never changes
 * the window.
 */
package com.evdetix.notchcompat;

import android.graphics.Rect;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/** OPPO's notch: a system feature and the size OPPO gives, 324 x 80 px; the ROM has no layout call. */
public class OppoNotchScreenSupport implements INotchScreenSupport {
	@Override
	public boolean hasNotchInScreen(Window window) {
		return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
	}

	@Override
	public List<Rect> getNotchSize(Window window) {
		return hasNotchInScreen(window) ? NotchCompat.topCentre(window, 324, 80) : new ArrayList<Rect>();
	}

	@Override
	public void setWindowLayoutAroundNotch(Window window) {
	}

	@Override
	public void setWindowLayoutBlockNotch(Window window) {
	}
}
