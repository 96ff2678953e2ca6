/*
 * Lets tests hold the app's AsyncTasks in a paused executor and release them on demand.
 */
package com.garbetor.android.gzsxdq;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Holds the app's background tasks until run() runs them and what they post. */
public class Tasks {
	private static PausedExecutorService executor;

	/**
	 * Must be called before any task starts; tasks started earlier would not be held.
	 */
	public static void pause() {
		executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/**
	 * Alternates between the main looper and the executor until a round runs no task. This way a
	 * task whose onPostExecute starts another task also finishes.
	 */
	public static void run() {
		shadowOf(getMainLooper()).idle();
		while (executor.runAll() > 0) {
			shadowOf(getMainLooper()).idle();
		}
	}
}
