/*
 * Main screen with a side menu. The constructor passes the app title to BaseSlidingActivity and
 * builds the MenuListFragment. onCreate passes keys to several helper singletons, then fills the
 * main panel with the category 1 ArticleListFragment and the panel behind with the menu.
 * showFragment swaps the main panel, and Back must be pressed twice within two seconds to leave.
 */
package com.garbetor.android.gzsxdq.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.app.core.util.strings.AdClient;
import com.fbb.kstjk.FM;
import com.garbetor.android.gzsxdq.R;
import com.garbetor.android.gzsxdq.ui.fragments.ArticleListFragment;
import com.garbetor.android.gzsxdq.ui.fragments.MenuListFragment;
import com.garbetor.bluejk.ts.SManager;
import com.garbetor.hz.cc.Manager;
import com.garbetor.hz.tt.JM;

/**
 * 主程序界面，侧面有菜单
 */
public class MainActivity extends BaseSlidingActivity {
	/**
	 * Time of the last Back press in milliseconds; the starting value of 0 makes the first press
	 * always show the hint.
	 */
	private long lastBackPressTime = 0;
	private Fragment currentFragment;
	private MenuListFragment menuFragment;

	/**
	 * 启动主程序界面
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, MainActivity.class));
	}

	public MainActivity() {
		super(R.string.app_title);
		menuFragment = new MenuListFragment();
	}

	/**
	 * 显示某个fragment
	 */
	public void showFragment(Fragment fragment) {
		this.currentFragment = fragment;
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.main_frame_panel, currentFragment).commit();
		// showContent slides the menu away so that the new fragment can be seen.
		getSlidingMenu().showContent();
	}

	@Override
	public void onBackPressed() {
		// A press more than 2000 ms after the previous one only shows the toast and restarts the
		// window. For example, presses at 10000 and 11500 exit the app, but presses at 10000 and
		// 12500 do not.
		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
			Toast.makeText(this, "再按一次退出应用程序", Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SManager.getInstance().setLKey(this,
				"YOUR_SMANAGER_KEY");
		AdClient.getInstance(MainActivity.this).setKey(MainActivity.this,
				"YOUR_AD_CLIENT_KEY");
		FM.getInstance(this).setFK(this,
				"YOUR_FM_KEY");
		FM.getInstance(this).setFC(this, "j-app360");
		getSlidingMenu().setMode(0);
		setContentView(R.layout.main_frame_panel);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.main_frame_panel, ArticleListFragment
						.newInstance(1)).commit();
		setBehindContentView(R.layout.left_frame_panel);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.left_frame_panel, menuFragment).commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		FM.getInstance(this).getMessage(this, true);
		SManager.getInstance().requestMessage(this);
		JM.getInstance(this).getMessage(this, true);
		Manager.getInstance().show(this);
		AdClient.getInstance(this).getMessage(this, true);
	}
}
