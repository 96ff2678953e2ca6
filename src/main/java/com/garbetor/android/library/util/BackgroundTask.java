package com.garbetor.android.library.util;

import android.os.AsyncTask;

/**
 * 后台任务，应用中的任务以原始类型继承它
 */
public abstract class BackgroundTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> {
}
