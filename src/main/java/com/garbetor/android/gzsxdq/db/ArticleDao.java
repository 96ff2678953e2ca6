/*
 * Reads and updates the article table through a DatabaseHelper that each method opens and then
 * closes before returning. The two loaders map every cursor row to an Article and set favorite
 * from the stored 0/1 value, and toggleFavorite flips that value for one id. The returned lists
 * are raw and hold Article objects.
 */
package com.garbetor.android.gzsxdq.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garbetor.android.gzsxdq.model.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章数据访问
 */
public class ArticleDao {
	Context context;

	public ArticleDao(Context context) {
		this.context = context;
	}

	/**
	 * 加载收藏文章
	 */
	public List loadFavorites() {
		List articles = new ArrayList();
		DatabaseHelper dbHelper = new DatabaseHelper(context);
		SQLiteDatabase db = dbHelper.openDatabase();
		// Every row matched here has favorite=1, so each Article returned ends with isFavorite
		// true.
		Cursor cursor = db
				.rawQuery(
						"select id,title,content,favorite,catergory from article where favorite=1",
						new String[] {});
		while (cursor.moveToNext()) {
			Article article = new Article(cursor.getLong(cursor
					.getColumnIndex("id")), cursor.getString(cursor
					.getColumnIndex("title")), cursor.getString(cursor
					.getColumnIndex("content")), cursor.getInt(cursor
					.getColumnIndex("catergory")));
			article.setFavorite(cursor.getInt(cursor.getColumnIndex("favorite")) == 1);
			articles.add(article);
		}
		cursor.close();
		db.close();
		return articles;
	}

	/**
	 * 加载某个类目的文章
	 */
	public List loadByCategory(int category) {
		List articles = new ArrayList();
		DatabaseHelper dbHelper = new DatabaseHelper(context);
		SQLiteDatabase db = dbHelper.openDatabase();
		// The category is bound as a string parameter, so 3 is passed as "3".
		Cursor cursor = db
				.rawQuery(
						"select id,title,content,catergory,favorite from article where catergory=?",
						new String[] { category + "" });
		while (cursor.moveToNext()) {
			Article article = new Article(cursor.getLong(cursor
					.getColumnIndex("id")), cursor.getString(cursor
					.getColumnIndex("title")), cursor.getString(cursor
					.getColumnIndex("content")), cursor.getInt(cursor
					.getColumnIndex("catergory")));
			article.setFavorite(cursor.getInt(cursor.getColumnIndex("favorite")) == 1);
			articles.add(article);
		}
		cursor.close();
		db.close();
		return articles;
	}

	/**
	 * 切换收藏状态
	 * 
	 * @return 切换后是否为收藏状态
	 */
	public boolean toggleFavorite(long articleid) {
		boolean toggleResult = false;
		DatabaseHelper dbHelper = new DatabaseHelper(context);
		SQLiteDatabase db = dbHelper.openDatabase();
		Cursor cursor = db.rawQuery("select * from article where id = ?",
				new String[] { articleid + "" });
		boolean favorite = false;
		// Only the first row with this id is read and flipped, because of the break; a stored 1 is
		// written back as 0, and a stored 0 as 1.
		while (cursor.moveToNext()) {
			favorite = cursor.getInt(cursor.getColumnIndex("favorite")) == 1;
			ContentValues values = new ContentValues();
			values.put("favorite", favorite ? 0 : 1);
			db.update("article", values, " id = " + articleid, null);
			break;
		}
		cursor.close();
		db.close();
		// The result is the new state: a stored 1 gives false and a stored 0 gives true. When no
		// row has this id, nothing is updated and true is still returned.
		if (!favorite) {
			toggleResult = true;
		}
		return toggleResult;
	}

}
