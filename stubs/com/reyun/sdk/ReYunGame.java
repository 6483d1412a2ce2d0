package com.reyun.sdk;

import android.os.Build;

/** Stand-in for the ReYun ad-tracking SDK, which is not served: the device id is the serial. */
public class ReYunGame {
	public static String getDeviceId() {
		return Build.SERIAL;
	}
}
