/*
 * Passes each pause and resume to DCAgent, naming whichever activity Utils.GetActivity returns at
 * the time of the call.
 */
package com.evdetix.fblx;

import com.dataeye.DCAgent;
import com.evdetix.fblx.common.Utils;

/** Reports the current activity's pause and resume to the DataEye analytics SDK. */
public class DataEyeUtil {
	public static void onPause() {
		DCAgent.onPause(Utils.GetActivity());
	}

	public static void onResume() {
		DCAgent.onResume(Utils.GetActivity());
	}
}
