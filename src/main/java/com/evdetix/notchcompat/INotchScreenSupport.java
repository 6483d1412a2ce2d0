/*
 * One implementation per notch API: two queries about a window's notch, and two calls that let the
 * window's layout extend into the notch or stay clear of it.
 */
package com.evdetix.notchcompat;

import android.graphics.Rect;
import android.view.Window;

import java.util.List;

public interface INotchScreenSupport {
	boolean hasNotchInScreen(Window window);

	List<Rect> getNotchSize(Window window);

	void setWindowLayoutAroundNotch(Window window);

	void setWindowLayoutBlockNotch(Window window);
}
