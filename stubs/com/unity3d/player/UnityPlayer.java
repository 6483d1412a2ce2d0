package com.unity3d.player;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player, which is not rebuilt here: a plain view with a solid
 * background, which draws no game and records what the activity hands it.
 */
public class UnityPlayer extends FrameLayout {
	public boolean quit, paused, windowFocus;
	public Configuration configuration;
	public final List<InputEvent> events = new ArrayList<>();

	public UnityPlayer(Activity activity) {
		super(activity);
		setBackgroundColor(Color.DKGRAY);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/** The application's manifest meta-data, or an empty Bundle where there is none. */
	public Bundle getSettings() {
		try {
			ApplicationInfo info = getContext().getPackageManager()
					.getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				return info.metaData;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// no meta-data
		}
		return new Bundle();
	}

	public void quit() {
		quit = true;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void configurationChanged(Configuration newConfig) {
		configuration = newConfig;
	}

	public void windowFocusChanged(boolean hasFocus) {
		windowFocus = hasFocus;
	}

	/**
	 * This only records the event and always returns true, whereas Unity's player passes the event
	 * into the engine.
	 */
	public boolean injectEvent(InputEvent event) {
		events.add(event);
		return true;
	}
}
