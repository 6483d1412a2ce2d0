/*
 * Has the package and name that HwNotchScreenSupport loads by reflection, and always answers a 200
 * x 80 notch.
 */
package com.huawei.android.util;

/** A fake of Huawei's notch API, answering as a device with a 200 x 80 notch would. */
public class HwNotchSizeUtil {
	public static boolean hasNotchInScreen() {
		return true;
	}

	public static int[] getNotchSize() {
		return new int[] {200, 80};
	}
}
