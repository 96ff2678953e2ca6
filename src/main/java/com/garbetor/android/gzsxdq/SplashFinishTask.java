/*
 * Runnable posted by AppStart that opens MainActivity and then finishes the splash activity, so
 * Back does not return to it.
 */
package com.garbetor.android.gzsxdq;

import com.garbetor.android.gzsxdq.ui.MainActivity;

/**
 * 2秒钟后转到主程序界面
 */
class SplashFinishTask implements Runnable {
    final AppStart appStart;

    SplashFinishTask(AppStart appStart) {
        this.appStart = appStart;
    }

    @Override
    public void run() {
        MainActivity.start(appStart);
        appStart.finish();
    }
}
