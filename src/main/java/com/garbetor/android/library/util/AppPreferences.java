/*
 * Reads and writes two boolean flags in one private SharedPreferences file: whether the article
 * data has been built, and whether the reading hint should show. Each setter uses commit, which
 * writes synchronously, so the value is on disk before the call returns.
 */
package com.garbetor.android.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置，保存在SharedPreferences中
 */
public class AppPreferences {
	private static final String NAME = "app_preferences";
	private static final String DATA_INITIALIZED = "data_initialized";
	private static final String READ_HINT_SHOWN = "read_hint_shown";

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 数据是否已经初始化，默认没有
	 */
	public static boolean isDataInitialized(Context context) {
		// A missing key reads as false, so a fresh install starts uninitialized.
		return preferences(context).getBoolean(DATA_INITIALIZED, false);
	}

	public static void setDataInitialized(Context context, boolean initialized) {
		preferences(context).edit().putBoolean(DATA_INITIALIZED, initialized).commit();
	}

	/**
	 * 是否显示阅读提示，默认显示
	 */
	public static boolean isReadHintShown(Context context) {
		// A missing key reads as true, so the hint shows until it is turned off.
		return preferences(context).getBoolean(READ_HINT_SHOWN, true);
	}

	public static void setReadHintShown(Context context, boolean shown) {
		preferences(context).edit().putBoolean(READ_HINT_SHOWN, shown).commit();
	}
}
