/*
 * Fragment that lists the articles of one category. newInstance stores the category in the
 * arguments, onCreate reads it and builds an empty adapter, and onCreateView attaches that adapter
 * to the ListView. Each onResume starts a LoadArticlesTask that refills the adapter, and tapping a
 * row opens ReadExperienceActivity at that row's position in the same category.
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
 * 文章列表界面，用户在看到列表中点击一篇文章，则跳转到阅读文章页面。
 */
public class ArticleListFragment extends SherlockFragment implements
        AdapterView.OnItemClickListener {
    /**
     * 列表
     */
    ListView listView;

    /**
     * 列表内容适配器
     */
    ArticleListAdapter adapter;

    /**
     * 文章类目
     */
    int category;

    /**
     * 建立一个试验列表的Fragment
     *
     * @param category 文章类目
     * @return AticleListFragment
     */
    public static ArticleListFragment newInstance(int category) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The adapter is created here, before any view exists, so LoadArticlesTask and every view
        // built by onCreateView share one instance.
        adapter = new ArticleListAdapter(this, getActivity(), new ArrayList());
        // Without arguments, category stays 0.
        if (null != args) {
            category = args.getInt("category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        listView = (ListView) inflater.inflate(R.layout.main_list, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 当列表中的任意一篇文章被点的时候，启动Article阅读界面
        ReadExperienceActivity.start(getActivity(), position, category);
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up changes made while another screen was in front, such
        // as favorite toggles.
        super.onResume();
        // 加载该类目所有文章
        new LoadArticlesTask(this)
                .executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
