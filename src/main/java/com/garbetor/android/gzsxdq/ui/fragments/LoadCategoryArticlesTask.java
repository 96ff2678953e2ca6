/*
 * Loads the reader's article list off the main thread. On the main thread it then builds an
 * ArticlePagerAdapter over that list and jumps to the activity's stored position. loadArticles is
 * the one step subclasses override to choose another list.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import com.garbetor.android.gzsxdq.db.ArticleDao;
import com.garbetor.android.library.util.BackgroundTask;

import java.util.List;

/**
 * 加载阅读界面的类目文章，然后显示到position指定的文章
 */
class LoadCategoryArticlesTask extends BackgroundTask {
	final ReadExperienceActivity activity;

	LoadCategoryArticlesTask(ReadExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadArticles(new ArticleDao(activity));
	}

	protected List loadArticles(ArticleDao dao) {
		return dao.loadByCategory(activity.category);
	}

	@Override
	protected void onPostExecute(Object result) {
		// The activity and the adapter share this one list object.
		activity.articles = (List) result;
		activity.pageAdapter = new ArticlePagerAdapter(activity, activity.articles);
		activity.viewPager.setAdapter(activity.pageAdapter);
		// ViewPager clamps an out-of-range position, but selectArticle still receives the
		// unclamped value.
		activity.viewPager.setCurrentItem(activity.position);
		activity.selectArticle(activity.position);
	}
}
