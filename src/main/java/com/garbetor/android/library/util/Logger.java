/*
 * Sends info and error messages to Android's log, all under one shared tag.
 */
package com.garbetor.android.library.util;

import android.util.Log;

/**
 * 日志
 */
public class Logger {
	private static final String TAG = "garbetor";

	public static void info(String message) {
		Log.i(TAG, message);
	}

	public static void error(String message) {
		Log.e(TAG, message);
	}
}
