/*
 * Switches the reader between full screen and normal. It reads FLAG_FULLSCREEN from the window,
 * sets or clears it, hides or shows the action bar to match, and then asks the activity to hide
 * the toggle.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 在全屏和普通屏幕之间切换阅读界面
 */
class ScreenToggleClickListener implements View.OnClickListener {
	final ReadExperienceActivity activity;

	ScreenToggleClickListener(ReadExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Window window = activity.getWindow();
		int fullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// A cleared flag means the reader is in normal mode now, so this click enters full screen.
		if ((window.getAttributes().flags & fullScreen) == 0) {
			window.addFlags(fullScreen);
			activity.actionBar.hide();
		} else {
			window.clearFlags(fullScreen);
			activity.actionBar.show();
		}
		activity.hideScreenToggle();
	}
}
