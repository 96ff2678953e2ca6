/*
 * Serializable value object for one article row. The constructor fixes every field but favorite,
 * which starts false until setFavorite is called, as ArticleDao does after reading the column.
 */
package com.garbetor.android.gzsxdq.model;

import java.io.Serializable;

/**
 * 文章
 */
public class Article implements Serializable {
	/**
	 * 文章id
	 */
	private long id;
	/**
	 * 文章标题
	 */
	private String title;

	/**
	 * 文章内容
	 */
	private String content;

	/**
	 * 文章类目
	 */
	private int category;

	/**
	 * 文章是否收藏
	 */
	private boolean favorite;

	public Article(long id, String title, String content, int category) {
		super();
		this.id = id;
		this.title = title;
		this.content = content;
		this.category = category;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public boolean isFavorite() {
		return favorite;
	}

}
