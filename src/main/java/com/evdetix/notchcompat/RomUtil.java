/*
 * Tells ROMs apart only by Build.MANUFACTURER, ignoring case, so "huawei" and "HUAWEI" both
 * satisfy IsHuaweiRom.
 */
package com.evdetix.notchcompat;

import android.os.Build;

public class RomUtil {
	public static boolean IsMiuiRom() {
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
	}

	public static boolean IsHuaweiRom() {
		return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
	}

	public static boolean IsOppoRom() {
		return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
	}

	public static boolean IsVivoRom() {
		return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
	}
}
