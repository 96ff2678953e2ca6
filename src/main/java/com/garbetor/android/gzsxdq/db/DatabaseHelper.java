/*
 * Rebuilds and opens the app's private article database. init deletes the old file and opens a new
 * empty one through openDatabase. It then runs each non-blank line of a UTF-8 asset as one SQL
 * statement, all inside a single transaction. Other code opens the same file with openDatabase.
 */
package com.garbetor.android.gzsxdq.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.garbetor.android.library.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文章数据库
 */
public class DatabaseHelper {
	private static final String DATABASE_NAME = "gzsxdq.db";
	/**
	 * assets中的文章数据，每行一条SQL语句
	 */
	private static final String DATA_FILE = "articles.sql";

	Context context;

	public DatabaseHelper(Context context) {
		this.context = context;
	}

	/**
	 * 打开文章数据库，不存在时创建
	 */
	public SQLiteDatabase openDatabase() {
		return context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	/**
	 * 用assets中的数据重建文章数据库
	 *
	 * @return 是否成功
	 */
	public static boolean init(Context context) {
		// Deleting first means running init twice never doubles the rows; if a statement then
		// fails, the rollback leaves the new database empty.
		context.deleteDatabase(DATABASE_NAME);
		SQLiteDatabase db = new DatabaseHelper(context).openDatabase();
		db.beginTransaction();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(DATA_FILE), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					if (line.trim().length() > 0) {
						// Each line must hold one complete statement, because a statement split
						// over two lines reaches execSQL in pieces.
						db.execSQL(line);
					}
				}
			} finally {
				reader.close();
			}
			db.setTransactionSuccessful();
			return true;
		} catch (IOException | SQLException e) {
			Logger.error("init database failed: " + e);
			return false;
		} finally {
			// endTransaction commits only if setTransactionSuccessful was reached; any exception,
			// caught or not, rolls every line back.
			db.endTransaction();
			db.close();
		}
	}
}
