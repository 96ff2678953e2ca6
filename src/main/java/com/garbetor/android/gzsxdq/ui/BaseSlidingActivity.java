/*
 * Base activity with a sliding side menu. Subclasses pass in a title resource, and onCreate puts a
 * MenuListFragment in the main panel on first creation and styles the menu. The action bar home
 * button opens and closes the menu.
 */
package com.garbetor.android.gzsxdq.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.garbetor.android.gzsxdq.R;
import com.garbetor.android.gzsxdq.ui.fragments.MenuListFragment;

public class BaseSlidingActivity extends SlidingFragmentActivity {
	protected ListFragment listFragment;

	private int titleRes;

	public BaseSlidingActivity(int titleRes) {
		this.titleRes = titleRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(titleRes);
		// On a restore the fragment manager brings back the existing fragment, so a new one is
		// added only when there is no saved state; in that case listFragment stays null.
		if (savedInstanceState == null) {
			FragmentTransaction t = this.getSupportFragmentManager()
					.beginTransaction();
			listFragment = new MenuListFragment();
			t.replace(R.id.main_frame_panel, listFragment);
			t.commit();
		}

		// customize the SlidingMenu
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);
		sm.setTouchModeAbove(1);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The home button, enabled below with setDisplayHomeAsUpEnabled, toggles the sliding
			// menu instead of navigating up.
			toggle();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
