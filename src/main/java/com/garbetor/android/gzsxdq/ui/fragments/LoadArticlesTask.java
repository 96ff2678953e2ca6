/*
 * Background task that loads the fragment's category through ArticleDao.loadByCategory and hands
 * the list to the fragment's adapter in onPostExecute. It reads fragment.category and
 * fragment.adapter, so it must run after the fragment's onCreate.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import com.garbetor.android.gzsxdq.db.ArticleDao;
import com.garbetor.android.library.util.BackgroundTask;

import java.util.List;

/**
 * 加载某个文章类目的所有文章
 *
 */
class LoadArticlesTask extends BackgroundTask {
	final ArticleListFragment fragment;

	LoadArticlesTask(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadArticles((Void[]) params);
	}

	protected List loadArticles(Void... params) {
		return new ArticleDao(fragment.getActivity())
				.loadByCategory(fragment.category);
	}

	@Override
	protected void onPostExecute(Object result) {
		setArticles((List) result);
	}

	protected void setArticles(List articles) {
		fragment.adapter.replaceItems(articles);
	}
}
