/* Stand-in for an ad SDK: only the members the app calls, doing nothing. */
package com.fbb.kstjk;

import android.content.Context;

public class FM {
	private static final FM INSTANCE = new FM();

	public static FM getInstance(Context context) {
		return INSTANCE;
	}

	public void setFK(Context context, String key) {
	}

	public void setFC(Context context, String channel) {
	}

	public void getMessage(Context context, boolean show) {
	}
}
