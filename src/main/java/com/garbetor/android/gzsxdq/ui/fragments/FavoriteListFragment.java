/*
 * Fragment that shows the favorite articles. onCreate reads an optional category from the
 * arguments and builds an empty adapter, onCreateView inflates a layout holding the list and an
 * empty view, and each onResume starts a LoadFavoritesTask to reload. Tapping a row opens
 * ReadExperienceActivity with the row position and the stored category.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;
import com.garbetor.android.gzsxdq.R;
import com.garbetor.android.library.util.BackgroundTask;

import java.util.ArrayList;

/**
 * 收藏文章列表界面
 *
 */
public class FavoriteListFragment extends SherlockFragment implements
		AdapterView.OnItemClickListener {
	/**
	 * 列表
	 */
	ListView listView;

	/**
	 * 列表内容适配器
	 */
	FavoriteListAdapter adapter;

	/**
	 * 文章类目
	 */
	int category;
	
	View emptyView;

	/**
	 * 建立一个试验列表的Fragment
	 */
	public static FavoriteListFragment newInstance(int category) {
		FavoriteListFragment fragment = new FavoriteListFragment();
		Bundle args = new Bundle();
		args.putInt("category", category);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// The adapter outlives the view, so a reload that finishes after the view is rebuilt still
		// reaches the list.
		adapter = new FavoriteListAdapter(this, getActivity(), new ArrayList());
		if (null != args) {
			// With no arguments, category stays 0.
			category = args.getInt("category");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.favorite_experience_list, null);
		listView = (ListView) v.findViewById(R.id.favorite_experience_list);
		emptyView = v.findViewById(R.id.empty);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 当列表中的任意一篇文章被点的时候，启动Article阅读界面
		ReadExperienceActivity.start(getActivity(), position, category);
	}

	@Override
	public void onResume() {
		// Reloading on each resume lets the list follow favorites toggled in the reading screen.
		super.onResume();
		// 加载收藏文章
		new LoadFavoritesTask(this).executeOnExecutor(
				BackgroundTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

}
