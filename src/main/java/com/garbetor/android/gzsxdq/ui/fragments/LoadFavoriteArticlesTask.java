/*
 * Reuses the category task's flow to show the reader over the favorite articles, replacing only
 * the query.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import com.garbetor.android.gzsxdq.db.ArticleDao;

import java.util.List;

/**
 * 加载阅读界面的收藏文章，显示方式与类目文章相同
 */
class LoadFavoriteArticlesTask extends LoadCategoryArticlesTask {

	LoadFavoriteArticlesTask(ReadExperienceActivity activity) {
		super(activity);
	}

	@Override
	protected List loadArticles(ArticleDao dao) {
		return dao.loadFavorites();
	}
}
