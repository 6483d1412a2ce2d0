/*
 * Detects the notch through a feature check found by reflection and builds its size from dp
 * numbers scaled by the screen density; the layout calls do nothing.
 */
package com.evdetix.notchcompat;

import android.graphics.Rect;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/** vivo's notch: android.util.FtFeature by reflection and the size vivo gives, 100 x 27 dp; no layout call. */
public class VivoNotchScreenSupport implements INotchScreenSupport {
	private static final int FEATURE_NOTCH = 0x00000020;

	@Override
	public boolean hasNotchInScreen(Window window) {
		try {
			return (Boolean) Class.forName("android.util.FtFeature")
					.getMethod("isFeatureSupport", int.class).invoke(null, FEATURE_NOTCH);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public List<Rect> getNotchSize(Window window) {
		if (!hasNotchInScreen(window)) {
			return new ArrayList<>();
		}
		float density = window.getContext().getResources().getDisplayMetrics().density;
		// The casts drop fractions: at density 2.75 the size is 275 x 74 px, since 27 x 2.75 =
		// 74.25.
		return NotchCompat.topCentre(window, (int) (100 * density), (int) (27 * density));
	}

	@Override
	public void setWindowLayoutAroundNotch(Window window) {
	}

	@Override
	public void setWindowLayoutBlockNotch(Window window) {
	}
}
