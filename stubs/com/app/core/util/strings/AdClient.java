/* Stand-in for an ad SDK: only the members the app calls, doing nothing. */
package com.app.core.util.strings;

import android.content.Context;

public class AdClient {
	private static final AdClient INSTANCE = new AdClient();

	public static AdClient getInstance(Context context) {
		return INSTANCE;
	}

	public void setKey(Context context, String key) {
	}

	public void getMessage(Context context, boolean show) {
	}
}
