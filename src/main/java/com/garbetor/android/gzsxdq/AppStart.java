/*
 * Shows the splash layout, then either starts a DataInitTask when AppPreferences reports that data
 * has not been initialized, or goes straight to the delay. Both paths end in finishAfterDelay,
 * which opens MainActivity.
 */
package com.garbetor.android.gzsxdq;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garbetor.android.library.util.AppPreferences;

/**
 * App启动界面，需要做一些初始化工作，用一个画面隐藏掉一些细节。
 */
public class AppStart extends Activity {
    /**
     * 载入提示界面
     */
    View loadingView;

    /**
     * 2秒钟后切换到主程序界面
     */
    void finishAfterDelay() {
        // SplashFinishTask runs 2000 ms later on the looper of the thread that calls this.
        new Handler().postDelayed(new SplashFinishTask(this), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);
        // loadingView must be set before the DataInitTask starts, because its onPreExecute makes
        // this view visible.
        loadingView = this.findViewById(R.id.loading);
        if (!AppPreferences.isDataInitialized(this)) { // 没有初始化过
            // 初始化数据
            DataInitTask initTask = new DataInitTask(this, this);
            initTask.execute(new Void[0]);
        } else {
            finishAfterDelay();
        }
    }
}
