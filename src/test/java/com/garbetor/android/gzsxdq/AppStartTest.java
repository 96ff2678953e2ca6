/*
 * Starts the app the way the launcher does and checks both paths from the splash screen to
 * MainActivity. setUp holds background tasks, so each test decides when they run. The first test
 * runs the data build and the main screen's loading; the second marks the data as built
 * beforehand. startedAfterDelay requires the hand-off to happen between 1900 and 2000 ms of looper
 * time.
 */
package com.garbetor.android.gzsxdq;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garbetor.android.gzsxdq.ui.MainActivity;
import com.garbetor.android.library.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 1, from the manifest's launcher activity through to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		Tasks.pause();
	}

	@SuppressWarnings("unchecked")
	private Activity launch() throws ClassNotFoundException {
		// Looks up the launcher activity from the manifest instead of naming it, so the test
		// follows whatever the manifest declares.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		// setup() moves the activity through create, start, resume and visible.
		return Robolectric.buildActivity(start, launcher).setup().get();
	}

	private Intent startedAfterDelay(Activity splash) {
		// Nothing may start before 1900 ms; 100 ms more, 2000 ms in all, must start MainActivity
		// and finish the splash.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		return next;
	}

	@Test
	public void firstLaunchBuildsTheDataThenOpensTheMainScreen() throws Exception {
		Activity splash = launch();
		// The data is not yet initialized, so the loading view shows.
		assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
		// Releases the held initialization task together with whatever it posts.
		Tasks.run();
		assertTrue(AppPreferences.isDataInitialized(context));

		Intent next = startedAfterDelay(splash);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		Tasks.run();
		ViewGroup panel = (ViewGroup) main.findViewById(R.id.main_frame_panel);
		// The panel's first child is the fragment's wrapper view, and the list is that wrapper's
		// first child.
		ListView list = (ListView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("函数的单调性", ((TextView) row.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void laterLaunchSkipsTheInitAndStillOpensTheMainScreen() throws Exception {
		AppPreferences.setDataInitialized(context, true);
		Activity splash = launch();
		// With the data already built, the loading view stays INVISIBLE and no task has to run
		// before the delay.
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.loading).getVisibility());
		startedAfterDelay(splash);
	}
}
