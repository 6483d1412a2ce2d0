package com.dataeye;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the DataEye analytics SDK, which is not served: it records what it is told. */
public class DCAgent {
	public static final List<String> calls = new ArrayList<>();

	public static void onPause(Activity activity) {
		calls.add("onPause " + activity.getClass().getSimpleName());
	}

	public static void onResume(Activity activity) {
		calls.add("onResume " + activity.getClass().getSimpleName());
	}
}
