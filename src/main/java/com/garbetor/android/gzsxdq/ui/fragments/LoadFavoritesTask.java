/*
 * Fetches the favorite articles on a worker thread. On the main thread it then replaces the
 * favorites list's items and shows the empty view only when there are none.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.view.View;

import com.garbetor.android.gzsxdq.db.ArticleDao;
import com.garbetor.android.library.util.BackgroundTask;

import java.util.List;

/**
 * 加载所有收藏文章
 *
 */
class LoadFavoritesTask extends BackgroundTask {
	final FavoriteListFragment fragment;

	LoadFavoritesTask(FavoriteListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Only this call runs on the worker thread; the fragment's views are touched only in
		// onPostExecute.
		return new ArticleDao(fragment.getActivity()).loadFavorites();
	}

	@Override
	protected void onPostExecute(Object result) {
		List articles = (List) result;
		fragment.adapter.replaceItems(articles);
		// 没有收藏时才显示提示
		fragment.emptyView.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
