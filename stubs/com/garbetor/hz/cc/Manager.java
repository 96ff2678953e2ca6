/* Stand-in for an ad SDK: only the members the app calls, doing nothing. */
package com.garbetor.hz.cc;

import android.content.Context;

public class Manager {
	private static final Manager INSTANCE = new Manager();

	public static Manager getInstance() {
		return INSTANCE;
	}

	public void show(Context context) {
	}
}
