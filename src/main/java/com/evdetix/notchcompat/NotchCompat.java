/*
 * Reports and adjusts how a window sits around a screen cutout by delegating to one of several
 * vendor-specific INotchScreenSupport implementations, chosen on first use per instance. The
 * static entry points read the activity stored by SetActivity, return an empty string until one is
 * set, and otherwise serialise the instance result with Gson. Each static call builds a fresh
 * NotchCompat, so the chosen implementation is not kept between static calls. Instance methods
 * fall back to false, an empty list or no action below Android O, and otherwise run
 * checkScreenSupportInit before delegating.
 */
package com.evdetix.notchcompat;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.Window;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NotchCompat {
	/**
	 * Shared by both static queries; SetActivity must run first or they return an empty string.
	 */
	private static Activity activity = null;
	private INotchScreenSupport mNotchScreenSupport = null;
	
	public static void SetActivity(Activity activity) {
		NotchCompat.activity = activity;
	}
	 // 是否具有刘海
	 public static String hasDisplayCutout() {
		 if (activity == null) {
			 return "";
		 }
		 NotchCompat notchCompat = new NotchCompat();
		 Gson gson = new Gson();
		 // Gson writes the boolean as JSON true or false.
		 return gson.toJson(notchCompat.hasDispalyCutout(activity.getWindow()));
	 }
	 
	 // 刘海的位置
	 public static String getDisplayCutoutSize() {
		 if (activity == null) {
			 return "";
		 }
		 NotchCompat notchCompat = new NotchCompat();
		 Gson gson = new Gson();
		 // Gson writes the list as a JSON array holding each Rect's left, top, right and bottom
		 // fields.
		 return gson.toJson(notchCompat.getDisplayCutoutSize(activity.getWindow()));
	 }
	
    /**
     * 是否具有刘海屏
     * @return true 有刘海,false 没有刘海
     */
    public boolean hasDispalyCutout(Window window) {
        if (sdkVersionInvalid()) {
            return false;
        }
        checkScreenSupportInit();
        return mNotchScreenSupport.hasNotchInScreen(window);
    }
	
    /**
     * 获取刘海的位置
     */
    public List<Rect> getDisplayCutoutSize(Window window) {
        if (sdkVersionInvalid()) {
            return new ArrayList<>();
        }
        checkScreenSupportInit();
        return mNotchScreenSupport.getNotchSize(window);
    }
    

    /**
     * 沉浸式全屏
     */
    public void immersiveDisplayCutOut(Window window) {
        if (sdkVersionInvalid()) {
            return;
        }
        checkScreenSupportInit();
        mNotchScreenSupport.setWindowLayoutAroundNotch(window);
    }
    
    /**
     * 禁止全屏显示
     */
    public void blockDisplayCutout(Window window) {
        if (sdkVersionInvalid()) {
            return;
        }
        checkScreenSupportInit();
        mNotchScreenSupport.setWindowLayoutBlockNotch(window);
    }
    
    

    /**
     * True below API 26, where every public instance method returns its default without touching
     * the support object.
     */
    private boolean sdkVersionInvalid() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }
    
    /**
     * A vendor's notch: one rect of that width and height, centred at the top of the screen.
     */
    static List<Rect> topCentre(Window window, int width, int height) {
        // Centres the rect horizontally, e.g. widthPixels 1080 and width 200 give left 440 and
        // Rect(440, 0, 640, height); integer division drops half a pixel on odd differences.
        int left = (window.getContext().getResources().getDisplayMetrics().widthPixels - width) / 2;
        List<Rect> rects = new ArrayList<>();
        rects.add(new Rect(left, 0, left + width, height));
        return rects;
    }

    /**
     * Runs once per instance, since later calls see a non-null field; the ROM checks are tried in
     * order, the first match wins and the default covers every other ROM.
     */
    private void checkScreenSupportInit() {
        if (mNotchScreenSupport == null) {
            if (RomUtil.IsMiuiRom()) {
                mNotchScreenSupport = new MiNotchScreenSupport();
            } else if (RomUtil.IsHuaweiRom()) {
                mNotchScreenSupport = new HwNotchScreenSupport();
            } else if (RomUtil.IsOppoRom()) {
                mNotchScreenSupport = new OppoNotchScreenSupport();
            } else if (RomUtil.IsVivoRom()) {
                mNotchScreenSupport = new VivoNotchScreenSupport();
            } else {
                mNotchScreenSupport = new DefaultNotchScreenSupport();
            }
        }
    }

}
