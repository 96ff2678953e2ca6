/*
 * Fills the side menu with the names of categories 1 to 11. A tap asks MainActivity to show that
 * category's article list, or the favorites list for category 10.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garbetor.android.gzsxdq.ui.CategoryNames;
import com.garbetor.android.gzsxdq.ui.MainActivity;

/**
 * 侧面的类目菜单，类目id从1到11
 */
public class MenuListFragment extends ListFragment {
	static final int CATEGORY_COUNT = 11;

	/**
	 * 我的收藏
	 */
	static final int FAVORITE_CATEGORY = 10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] names = new String[CATEGORY_COUNT];
		for (int i = 0; i < CATEGORY_COUNT; i++) {
			// Row i holds category i + 1, so row 0 is category 1 and row 10 is category 11.
			names[i] = CategoryNames.getCategoryName(i + 1);
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Undoes the offset used in onCreate: tapping row 9 gives category 10, the favorites.
		int category = position + 1;
		// 收藏列表以-1打开阅读界面，阅读界面才会加载收藏文章
		((MainActivity) getActivity()).showFragment(category == FAVORITE_CATEGORY
				? FavoriteListFragment.newInstance(-1)
				: ArticleListFragment.newInstance(category));
	}
}
