/*
 * Reads and sets the display cutout through the platform's own WindowInsets and LayoutParams
 * calls. Both queries go through getDisplayCutout and both layout methods go through
 * setCutoutMode, and these touch the API only on P or later.
 */
package com.evdetix.notchcompat;

import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/** Android's own cutout API, from API 28; below that there is no notch and no change. */
public class DefaultNotchScreenSupport implements INotchScreenSupport {
	@Override
	public boolean hasNotchInScreen(Window window) {
		return getDisplayCutout(window) != null;
	}

	@Override
	public List<Rect> getNotchSize(Window window) {
		DisplayCutout cutout = getDisplayCutout(window);
		return cutout == null ? new ArrayList<Rect>() : cutout.getBoundingRects();
	}

	@Override
	public void setWindowLayoutAroundNotch(Window window) {
		setCutoutMode(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
	}

	@Override
	public void setWindowLayoutBlockNotch(Window window) {
		setCutoutMode(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER);
	}

	/**
	 * Null below P, and also while the decor view is not attached to a window, when
	 * getRootWindowInsets has no insets; so hasNotchInScreen answers false until the window is
	 * showing.
	 */
	private static DisplayCutout getDisplayCutout(Window window) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			return null;
		}
		WindowInsets insets = window.getDecorView().getRootWindowInsets();
		return insets == null ? null : insets.getDisplayCutout();
	}

	private static void setCutoutMode(Window window, int mode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// Read, change and write back: the new mode takes effect only once setAttributes hands
			// the attributes back to the window.
			WindowManager.LayoutParams params = window.getAttributes();
			params.layoutInDisplayCutoutMode = mode;
			window.setAttributes(params);
		}
	}
}
