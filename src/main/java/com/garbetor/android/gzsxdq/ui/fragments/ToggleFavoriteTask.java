/*
 * Flips the stored favorite flag of the reader's current article on a worker thread. It then
 * copies the returned state onto the article object and refreshes the options menu so the favorite
 * item matches.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import com.garbetor.android.gzsxdq.db.ArticleDao;
import com.garbetor.android.library.util.BackgroundTask;

/**
 * 切换当前文章的收藏状态，然后刷新选项菜单
 */
class ToggleFavoriteTask extends BackgroundTask {
	final ReadExperienceActivity activity;

	ToggleFavoriteTask(ReadExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return new ArticleDao(activity).toggleFavorite(activity.currentArticle.getId());
	}

	@Override
	protected void onPostExecute(Object result) {
		// Uses the state the database returned rather than negating the old value, so the
		// in-memory article follows what was stored.
		activity.currentArticle.setFavorite((Boolean) result);
		activity.refreshOptionsMenu();
	}
}
