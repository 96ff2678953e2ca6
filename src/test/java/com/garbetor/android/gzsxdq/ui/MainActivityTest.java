/*
 * Checks MainActivity against a freshly rebuilt database: its title, the category 1 list, the home
 * button's menu toggle, pressing back twice to exit, menu taps, and the intents that open the
 * reader from either list. setUp rebuilds the data before creating the activity, then runs the
 * held tasks so the lists are loaded before each test.
 */
package com.garbetor.android.gzsxdq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garbetor.android.gzsxdq.R;
import com.garbetor.android.gzsxdq.Tasks;
import com.garbetor.android.gzsxdq.db.ArticleDao;
import com.garbetor.android.gzsxdq.db.DatabaseHelper;
import com.garbetor.android.gzsxdq.ui.fragments.ReadExperienceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 5: the main screen, its category menu and its two lists. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private MainActivity activity;

	@Before
	public void setUp() {
		Tasks.pause();
		// init deletes and refills the database, so every test starts from the asset data alone.
		DatabaseHelper.init(context);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Tasks.run();
	}

	/** The list of the fragment in the main panel (the fragment manager wraps its view). */
	private ListView mainList() {
		ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.main_frame_panel)).getChildAt(0);
		View favorites = page.findViewById(R.id.favorite_experience_list);
		// The favorites page holds its list under this id inside its layout; other pages hold
		// their list as the first child.
		return (ListView) (favorites != null ? favorites : page.getChildAt(0));
	}

	private static String text(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private boolean menuShown() {
		return activity.findViewById(R.id.left_frame_panel).isShown();
	}

	private void tapMenu(int category) {
		ListFragment menu = (ListFragment) activity.getSupportFragmentManager()
				.findFragmentById(R.id.left_frame_panel);
		// Menu rows are zero-based, so category n is row n - 1; Tasks.run then loads the list now
		// shown.
		menu.getListView().performItemClick(null, category - 1, category - 1);
		Tasks.run();
	}

	private Intent tapRow(int position) {
		mainList().performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void mainScreenListsCategoryOneAndHomeTogglesTheMenu() {
		assertEquals("高中数学大全", activity.getTitle().toString());
		ListView list = mainList();
		// Category 1 has two articles, and titlePrompt shows the row number counted from 1.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("1", text(list, 0, R.id.titlePrompt));
		assertEquals("函数的单调性", text(list, 0, R.id.title));
		assertEquals("2", text(list, 1, R.id.titlePrompt));
		assertFalse(menuShown());
		// The home item toggles the sliding menu, so a second click hides it again.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(menuShown());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertFalse(menuShown());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() {
		// The first back press only shows the toast; the second, at the same clock time, finishes
		// the activity.
		activity.onBackPressed();
		assertEquals("再按一次退出应用程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuTapShowsThatCategoryAndClosesTheMenu() {
		// Opens the menu first so the test can see the tap close it.
		activity.toggle();
		tapMenu(2);
		assertFalse(menuShown());
		assertEquals("配方法", text(mainList(), 0, R.id.title));
		tapMenu(10);
		// Category 10 swaps in the favorites fragment instead of an article list.
		assertEquals(R.id.favorite_experience_list, mainList().getId());
	}

	@Test
	public void articleTapOpensTheReaderAtThatRow() {
		Intent reader = tapRow(1);
		assertEquals(ReadExperienceActivity.class.getName(), reader.getComponent().getClassName());
		// A default of -9 makes a missing extra fail the check rather than match by chance; the
		// key "catergory" is used as the reader spells it.
		assertEquals(1, reader.getIntExtra("position", -9));
		assertEquals(1, reader.getIntExtra("catergory", -9));
	}

	@Test
	public void favoritesShowEmptyUntilOneIsSetAndOpenTheReaderOnFavorites() {
		tapMenu(10);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
		// Writes article 4 straight to the database; tapping the menu again reloads the favorites.
		new ArticleDao(context).toggleFavorite(4);
		tapMenu(10);
		assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
		assertEquals("换元法", text(mainList(), 0, R.id.title));
		// Favorites open the reader with category -1, the value that makes it load favorites.
		assertEquals(-1, tapRow(0).getIntExtra("catergory", 0));
	}
}
