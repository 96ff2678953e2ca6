/*
 * Runs DatabaseHelper.init as a background task for AppStart. It shows the loading view first, and
 * when done it stores the outcome in AppPreferences and hands back to AppStart.finishAfterDelay,
 * so the splash screen closes whether init succeeds or fails.
 */
package com.garbetor.android.gzsxdq;

import android.content.Context;
import android.view.View;

import com.garbetor.android.gzsxdq.db.DatabaseHelper;
import com.garbetor.android.library.util.AppPreferences;
import com.garbetor.android.library.util.BackgroundTask;
import com.garbetor.android.library.util.Logger;

/**
 * 初始化数据。
 */
class DataInitTask extends BackgroundTask {
    final AppStart activity;
    Context context;

    public DataInitTask(AppStart activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    protected Boolean initData(Void... params) {
        return DatabaseHelper.init(activity);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return initData((Void[]) params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    protected void onInitFinished(Boolean result) {
        // A false result is stored as well, so a failed init runs again on the next launch,
        // because AppStart checks this flag.
        AppPreferences.setDataInitialized(activity, result.booleanValue());
        if (result) {
            Logger.info("==========\u521d\u59cb\u5316\u6570\u636e\u6210\ufffd?=========");
        } else {
            Logger.error("==========\u521d\u59cb\u5316\u6570\u636e\u5931\ufffd?=========");
        }
        activity.finishAfterDelay();
    }

    @Override
    protected void onPostExecute(Object result) {
        onInitFinished((Boolean) result);
    }
}
