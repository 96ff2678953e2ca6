/*
 * Keeps the three text views of a favorites row, so FavoriteListAdapter can refill a reused row
 * without looking them up again.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.widget.TextView;

/**
 * 优化列表提升效率的辅助类
 *
 */
class FavoriteViewHolder {
	final FavoriteListAdapter adapter;
	TextView titleView;
	TextView timeView;
	TextView promptView;

	FavoriteViewHolder(FavoriteListAdapter adapter) {
		this.adapter = adapter;
	}
}
