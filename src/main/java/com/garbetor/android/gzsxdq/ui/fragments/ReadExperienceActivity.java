/*
 * Reading screen that pages through the articles of one category with a ViewPager, or through the
 * favorites when the intent carries no category. Page changes go through selectArticle, which
 * records the position and the current Article, updates the subtitle and rebuilds the options menu
 * so the favorite item shows the current state. The favorite item starts ToggleFavoriteTask, the
 * share item opens a text share chooser, and a check box can turn off the hint panel.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.garbetor.android.gzsxdq.R;
import com.garbetor.android.gzsxdq.model.Article;
import com.garbetor.android.gzsxdq.ui.CategoryNames;
import com.garbetor.android.library.util.AppPreferences;
import com.garbetor.android.library.util.BackgroundTask;

import java.io.File;
import java.util.List;

/**
 * 阅读文章杂项 1、切换全屏2、切换收藏状态3、分享
 */
public class ReadExperienceActivity extends SherlockFragmentActivity implements
		ViewPager.OnPageChangeListener {
	ViewPager viewPager;
	ArticlePagerAdapter pageAdapter;
	List articles;
	int position;
	Article currentArticle;
	int category;
	MenuItem favoriteMenuItem;
	ActionBar actionBar;
	/**
	 * This image view is added to and removed from the window directly through windowManager;
	 * hideScreenToggle only removes it when it has a parent, so calling it twice does no harm.
	 */
	ImageView screenToggle;
	WindowManager windowManager;
	boolean hintVisible;
	View helpContainer;
	CheckBox noShowHintCheckBox;

	final void refreshOptionsMenu() {
		// Makes the options menu be built again, so onCreateOptionsMenu reapplies the favorite
		// title and icon for currentArticle.
		super.invalidateOptionsMenu();
	}

	/**
	 * 启动文章阅读界面
	 */
	public static void start(Context context, int position, int category) {
		Intent intent = new Intent(context, ReadExperienceActivity.class);
		// The extra key "catergory" must match the one read in onCreate, where a missing value
		// gives -1 and selects the favorites list.
		intent.putExtra("catergory", category);
		intent.putExtra("position", position);
		context.startActivity(intent);
	}

	/**
	 * 分享当前文章
	 */
	private void share(MenuItem item) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		String shareImagePath = null;
		if (shareImagePath == null || shareImagePath.equals("")) {
			shareIntent.setType("text/plain");
		} else {
			File f = new File(shareImagePath);
			if (f != null && f.exists() && f.isFile()) {
				shareIntent.setType("image/*");
				Uri u = Uri.fromFile(f);
				shareIntent.putExtra(Intent.EXTRA_STREAM, u);
			}
		}
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				" 有一个App,叫做‘作文精选’非常不错，分享给你，可以在各个电子市场上下载到!");
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(Intent
				.createChooser(shareIntent, getTitle()));
	}

	final void hideScreenToggle() {
		if (screenToggle.getParent() != null) {
			windowManager.removeView(screenToggle);
		}
	}

	/**
	 * 切换收藏或者取消收藏当前文章
	 */
	private void toggleFavorite(MenuItem item) {
		new ToggleFavoriteTask(this).executeOnExecutor(
				BackgroundTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	/**
	 * 转到某篇文章
	 */
	final void selectArticle(int position) {
		this.position = position;
		// articles must already be loaded, and position must be below articles.size(). The
		// subtitle counts from 1, so position 2 of 5 articles shows "3 / 5".
		currentArticle = (Article) articles.get(position);
		// 设置副标题为当前进行的位置
		actionBar
				.setSubtitle((position + 1) + " / " + (articles.size()));
		// 刷新选项菜单中的收藏图标
		refreshOptionsMenu();
	}

	@Override
	public void onPageSelected(int position) {
		selectArticle(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public void onClickReadHint(View view) {
		// Checking the box stores false, and onCreate hides helpContainer whenever that stored
		// value is false, so the hint stays hidden the next time.
		if (noShowHintCheckBox.isChecked()) {
			AppPreferences.setReadHintShown(this, false);
		}
		view.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar = getSupportActionBar();
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		position = getIntent().getIntExtra("position", 0);
		// -1 is the value for no category, and it selects the favorites branch below.
		category = getIntent().getIntExtra("catergory", -1);
		setContentView(R.layout.activity_read_experience);
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setOnPageChangeListener(this);
		helpContainer = findViewById(R.id.helpContainer);
		noShowHintCheckBox = (CheckBox) findViewById(R.id.noShowHintCb);
		if (!AppPreferences.isReadHintShown(this)) {
			helpContainer.setVisibility(View.GONE);
		}
		// 用于更改当前屏幕状态
		screenToggle = new ImageView(this);
		screenToggle.setImageResource(R.drawable.normalscreen);
		screenToggle.setOnClickListener(new ScreenToggleClickListener(this));
		// Loading runs on a thread pool, so onCreate returns before the articles arrive, and
		// currentArticle stays null until selectArticle runs.
		if (category != -1) {
			new LoadCategoryArticlesTask(this)
					.executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR, new Void[0]);
			actionBar.setTitle(CategoryNames
					.getCategoryName(category));
		} else {
			new LoadFavoriteArticlesTask(this)
					.executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR, new Void[0]);
			actionBar.setTitle("收藏的心得");
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.read_experience, menu);
		favoriteMenuItem = menu.findItem(R.id.mi_favorite);
		// 根据当前文章是否收藏切换收藏图标和收藏标题
		if (currentArticle != null) {
			if (currentArticle.isFavorite()) {
				favoriteMenuItem.setTitle("取消收藏");
				favoriteMenuItem.setIcon(R.drawable.favorite);
			} else {
				favoriteMenuItem.setTitle("收藏");
				favoriteMenuItem.setIcon(R.drawable.unfavorite);
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.mi_favorite:
			toggleFavorite(item);
			break;
		case R.id.mi_share:
			share(item);
			break;
		default:
			break;
		}
		// Every selection, handled or not, is also passed to the superclass, and its result is
		// returned.
		return super.onOptionsItemSelected(item);
	}

}
