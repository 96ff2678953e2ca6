/*
 * Drives ReadExperienceActivity through the intent its own start method builds. It checks the
 * action bar title and its "n / total" subtitle while paging, opening on favorites with category
 * -1, the favorite menu item, sharing, the page tap that switches full screen, and the reading
 * hint that can be turned off. Each test rebuilds the database and holds background tasks; open
 * runs them, so the pager is filled before any check.
 */
package com.garbetor.android.gzsxdq.ui.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.actionbarsherlock.app.ActionBar;
import com.garbetor.android.gzsxdq.R;
import com.garbetor.android.gzsxdq.Tasks;
import com.garbetor.android.gzsxdq.db.ArticleDao;
import com.garbetor.android.gzsxdq.db.DatabaseHelper;
import com.garbetor.android.gzsxdq.model.Article;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs 6 to 10: the reader, opened as the lists open it. */
@RunWith(RobolectricTestRunner.class)
public class ReadExperienceActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		Tasks.pause();
		DatabaseHelper.init(context);
	}

	private ReadExperienceActivity open(int position, int category) {
		// A bare created activity serves only as the caller that start() launches from; the intent
		// it records is replayed into the reader.
		Activity list = Robolectric.buildActivity(Activity.class).create().get();
		ReadExperienceActivity.start(list, position, category);
		Intent intent = shadowOf(list).getNextStartedActivity();
		ReadExperienceActivity activity = Robolectric
				.buildActivity(ReadExperienceActivity.class, intent).setup().get();
		Tasks.run();
		return activity;
	}

	private boolean storedFavorite(int category, int position) {
		// Reads the flag back from the database, not from the activity's article object.
		return ((Article) new ArticleDao(context).loadByCategory(category).get(position)).isFavorite();
	}

	@Test
	public void opensTheCategoryAtItsPositionAndSwipesBetweenPages() {
		ReadExperienceActivity activity = open(1, 2);
		ActionBar bar = activity.getSupportActionBar();
		assertEquals("解题方法", bar.getTitle().toString());
		// Position 1 of category 2's two articles shows as "2 / 2", because the subtitle counts
		// from 1.
		assertEquals("2 / 2", bar.getSubtitle().toString());
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertEquals("换元法", activity.currentArticle.getTitle());
		// The subtitle follows the page change without any tasks having to run.
		activity.viewPager.setCurrentItem(0);
		assertEquals("1 / 2", bar.getSubtitle().toString());

		// Article 5 becomes the only favorite, so the favorites reader shows "1 / 1".
		new ArticleDao(context).toggleFavorite(5);
		bar = open(0, -1).getSupportActionBar();
		assertEquals("收藏的心得", bar.getTitle().toString());
		assertEquals("1 / 1", bar.getSubtitle().toString());
	}

	@Test
	public void favoriteItemTogglesTheStoredFavoriteAndItsTitle() {
		ReadExperienceActivity activity = open(0, 1);
		shadowOf(activity).clickMenuItem(R.id.mi_favorite);
		// Running the tasks lets ToggleFavoriteTask finish, which updates both the database and
		// the menu title.
		Tasks.run();
		assertTrue(storedFavorite(1, 0));
		assertEquals("取消收藏", activity.favoriteMenuItem.getTitle().toString());
		shadowOf(activity).clickMenuItem(R.id.mi_favorite);
		Tasks.run();
		assertFalse(storedFavorite(1, 0));
		assertEquals("收藏", activity.favoriteMenuItem.getTitle().toString());
	}

	@Test
	public void shareStartsAChooserAroundThePlainTextIntent() {
		ReadExperienceActivity activity = open(0, 1);
		shadowOf(activity).clickMenuItem(R.id.mi_share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// Checks only that the text contains the fixed phrase, not the article body.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("分享给你"));
	}

	@Test
	public void pageTapShowsTheToggleThatSwitchesFullScreen() {
		ReadExperienceActivity activity = open(0, 1);
		// The pager's first child is the ScrollView page, and its child is the LinearLayout that
		// listens for taps.
		View page = ((ViewGroup) activity.viewPager.getChildAt(0)).getChildAt(0);
		// Two rounds: the first tap enters full screen and the second leaves it.
		for (boolean fullScreen : new boolean[] { true, false }) {
			page.performClick();
			assertNotNull(activity.screenToggle.getParent());
			activity.screenToggle.performClick();
			// Gives any delayed work a second of looper time before the window flags, the action
			// bar and the toggle's removal are checked.
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
			int flags = activity.getWindow().getAttributes().flags;
			assertEquals(fullScreen, (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			assertEquals(!fullScreen, activity.getSupportActionBar().isShowing());
			assertNull(activity.screenToggle.getParent());
		}
	}

	@Test
	public void readHintStaysHiddenOnlyWhenClosedWithTheBoxChecked() {
		ReadExperienceActivity activity = open(0, 1);
		// The hint shows by default because the stored preference reads as true when missing.
		assertEquals(View.VISIBLE, activity.helpContainer.getVisibility());
		activity.helpContainer.performClick();
		assertEquals(View.GONE, activity.helpContainer.getVisibility());

		// Closing without checking the box leaves the preference alone, so a new reader shows the
		// hint again.
		activity = open(0, 1);
		assertEquals(View.VISIBLE, activity.helpContainer.getVisibility());
		activity.noShowHintCheckBox.setChecked(true);
		activity.helpContainer.performClick();
		assertEquals(View.GONE, activity.helpContainer.getVisibility());
		// With the box checked the choice is stored, so the next reader keeps the hint hidden.
		assertEquals(View.GONE, open(0, 1).helpContainer.getVisibility());
	}
}
