/*
 * Turns the Base64 data field back into text: decode to bytes, then read those bytes as UTF-8.
 */
package com.talnoro.helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ObtainFileHelper {
	/** The protocol's data field is Base64 of UTF-8 text; input that is not Base64 throws. */
	public static String parseData(String data) {
		return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
	}
}
