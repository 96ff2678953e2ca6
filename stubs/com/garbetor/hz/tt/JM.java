/* Stand-in for an ad SDK: only the members the app calls, doing nothing. */
package com.garbetor.hz.tt;

import android.content.Context;

public class JM {
	private static final JM INSTANCE = new JM();

	public static JM getInstance(Context context) {
		return INSTANCE;
	}

	public void getMessage(Context context, boolean show) {
	}
}
