/*
 * Holds the three text views of one list row, so ArticleListAdapter can refill a reused row
 * without calling findViewById again.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.widget.TextView;

/**
 * 优化列表提升效率的辅助类
 */
class ArticleViewHolder {
	final ArticleListAdapter adapter;
	TextView titleView;
	TextView timeView;
	TextView promptView;

	ArticleViewHolder(ArticleListAdapter adapter) {
		this.adapter = adapter;
	}
}
