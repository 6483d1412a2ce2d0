/*
 * Publishes the Application object in GlobalVariables.application from onCreate, which runs before
 * any of the program's activities are created.
 */
package com.evdetix.fblx;

import android.app.Application;

import com.evdetix.fblx.common.GlobalVariables;

public class MainApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		GlobalVariables.application = this;
	}
}
