/*
 * Stand-in for the sliding menu library's fragment activity, under the name the app calls:
 * a() is its SlidingMenu, b() toggles the menu, a(int) sets the menu panel's layout, and
 * setContentView puts the content into the SlidingMenu, which fills the window.
 */
package com.jeremyfeinstein.slidingmenu.lib.a;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class c extends SherlockFragmentActivity {
	private SlidingMenu slidingMenu;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	public SlidingMenu a() {
		return slidingMenu;
	}

	public void b() {
		slidingMenu.toggle();
	}

	public void a(int layoutResId) {
		slidingMenu.setMenu(getLayoutInflater().inflate(layoutResId, null));
	}

	@Override
	public void setContentView(int layoutResId) {
		slidingMenu.setContent(getLayoutInflater().inflate(layoutResId, null));
		super.setContentView(slidingMenu);
	}
}
