/*
 * Stand-in for the sliding menu library's SlidingMenu.
 * A plain view: the content fills it, and the menu panel lies over the content's left side,
 * shown or hidden by toggle() and showContent(). No dragging, shadow or fade.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	private final FrameLayout content;
	private final FrameLayout menu;

	public SlidingMenu(Context context) {
		super(context);
		content = new FrameLayout(context);
		menu = new FrameLayout(context);
		menu.setVisibility(View.GONE);
		addView(content);
		addView(menu);
	}

	public void setContent(View view) {
		content.removeAllViews();
		content.addView(view);
	}

	public void setMenu(View view) {
		menu.removeAllViews();
		menu.addView(view);
	}

	/** Leaves this width of the content beside the open menu. */
	public void setBehindOffsetRes(int resId) {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		params.rightMargin = getResources().getDimensionPixelSize(resId);
		menu.setLayoutParams(params);
	}

	/** Shows the menu when hidden, hides it when shown. */
	public void toggle() {
		menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	/** Shows the content: the menu is hidden. */
	public void showContent() {
		menu.setVisibility(View.GONE);
	}

	/**
	 * These setters ignore their argument here, while the library applies a shadow width, a fade
	 * degree, a touch mode and a menu side.
	 */
	public void setShadowWidthRes(int resId) {
	}

	public void setFadeDegree(float degree) {
	}

	public void setTouchModeAbove(int mode) {
	}

	public void setMode(int mode) {
	}
}
