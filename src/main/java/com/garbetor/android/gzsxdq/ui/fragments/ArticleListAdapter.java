/*
 * List adapter that draws each Article as a numbered row with its title, reusing row views through
 * an ArticleViewHolder stored as the view tag. The list it wraps is the same one given to
 * ArrayAdapter, so replaceItems edits it in place and then notifies the ListView.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garbetor.android.gzsxdq.R;
import com.garbetor.android.gzsxdq.model.Article;

import java.util.List;

/**
 * 内容列表适配器，包含以下功能： 1. 展示列表内容 2. 修改列表之后刷新列表
 */
class ArticleListAdapter extends ArrayAdapter {
	/**
	 * 列表内容
	 */
	List items;

	final ArticleListFragment fragment;

	public ArticleListAdapter(ArticleListFragment fragment, Context context,
			List items) {
		super(context, android.R.layout.simple_list_item_1, items);
		this.fragment = fragment;
		this.items = items;
	}

	/**
	 * 重置列表项
	 */
	public void replaceItems(List items) {
		// Clearing and refilling keeps the list instance that ArrayAdapter holds; assigning a new
		// list to items would leave the adapter showing the old one.
		this.items.clear();
		this.items.addAll(items);
		super.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ArticleViewHolder viewHolder;
		if (null == convertView) {
			rowView = LayoutInflater.from(getContext()).inflate(
					R.layout.main_list_row, null);
			viewHolder = new ArticleViewHolder(this);
			viewHolder.promptView = (TextView) rowView
					.findViewById(R.id.titlePrompt);
			viewHolder.titleView = (TextView) rowView.findViewById(R.id.title);
			viewHolder.timeView = (TextView) rowView
					.findViewById(R.id.last_read_time);
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ArticleViewHolder) rowView.getTag();
		}
		Article item = (Article) getItem(position);
		// Rows are numbered from 1, so position 0 shows "1".
		viewHolder.promptView.setText(String.valueOf(position + 1));
		viewHolder.timeView.setText("");
		viewHolder.titleView.setText(item.getTitle());
		return rowView;
	}

}
