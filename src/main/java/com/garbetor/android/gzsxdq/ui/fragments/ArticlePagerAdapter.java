/*
 * Supplies the reader's ViewPager with one page per article. instantiateItem builds a scrolling
 * title-and-body view in code, adds it to the container and returns that same ScrollView as the
 * page key, which isViewFromObject and destroyItem rely on. A tap anywhere on a page adds the
 * activity's screen toggle to the window as a floating view at the bottom right.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.graphics.PixelFormat;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garbetor.android.gzsxdq.model.Article;

import java.util.List;

/**
 * 阅读界面的分页适配器，每篇文章一页，点击页面显示全屏切换按钮
 */
class ArticlePagerAdapter extends PagerAdapter implements View.OnClickListener {
	final ReadExperienceActivity activity;
	final List articles;

	ArticlePagerAdapter(ReadExperienceActivity activity, List articles) {
		this.activity = activity;
		this.articles = articles;
	}

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as its key, so identity is the whole check.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Article article = (Article) articles.get(position);
		LinearLayout page = new LinearLayout(activity);
		page.setOrientation(LinearLayout.VERTICAL);
		// Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px on each side.
		int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
		page.setPadding(padding, padding, padding, padding);
		TextView title = new TextView(activity);
		title.setTextSize(22);
		title.setText(article.getTitle());
		page.addView(title);
		TextView content = new TextView(activity);
		content.setTextSize(18);
		content.setText(article.getContent());
		page.addView(content);
		ScrollView scrollView = new ScrollView(activity);
		// Filling the viewport stretches the page to full height, so taps below short text still
		// reach the page's click listener.
		scrollView.setFillViewport(true);
		scrollView.addView(page);
		page.setOnClickListener(this);
		container.addView(scrollView);
		return scrollView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void onClick(View v) {
		// WindowManager.addView throws for a view that is already added, so the toggle is added
		// only while it has no parent.
		if (activity.screenToggle.getParent() == null) {
			// FLAG_NOT_FOCUSABLE keeps key input going to the activity, and TRANSLUCENT lets the
			// page show through around the button.
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			activity.windowManager.addView(activity.screenToggle, params);
		}
	}
}
