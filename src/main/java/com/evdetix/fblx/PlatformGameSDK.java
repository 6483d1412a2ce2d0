/*
 * Sends clipboard text to the Handler that SetHandle last stored, as message 10010 with the text
 * as its object; handler stays null until SetHandle runs.
 */
package com.evdetix.fblx;

import android.os.Handler;

public class PlatformGameSDK {
	private static Handler handler = null;

	public static void SetHandle(Handler handle) {
		handler = handle;
	}

	/** Called by the game's scripts: the activity's handler copies text to the clipboard. */
	public static void CopyToClipboard(String text) {
		handler.sendMessage(handler.obtainMessage(10010, text));
	}
}
