/* Stand-in for an ad SDK: only the members the app calls, doing nothing. */
package com.garbetor.bluejk.ts;

import android.content.Context;

public class SManager {
	private static final SManager INSTANCE = new SManager();

	public static SManager getInstance() {
		return INSTANCE;
	}

	public void setLKey(Context context, String key) {
	}

	public void requestMessage(Context context) {
	}
}
