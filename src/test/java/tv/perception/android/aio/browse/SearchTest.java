/*
 * Drives the search tab, its film, series and channel sub-tabs, and the filter and order screens,
 * then asserts the exact titles each list holds. A search word is typed into the search page's
 * edit field. A genre, a year range or a sort is chosen in a separate activity, saved, and the
 * test returns to the main activity. Result lists are read with AppDriver.texts, and each expected
 * state is awaited with AppDriver.waitFor because results arrive asynchronously. The setYears and
 * drag helpers turn a pair of years into touch events on the year range bar.
 */
package tv.perception.android.aio.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.sephiroth.android.library.rangeseekbar.RangeSeekBar;

import tv.perception.android.aio.AppDriver;
import java.util.List;

import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.filter.FilterActivity;
import tv.perception.android.aio.ui.filter.OrderListActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.search.ChannelListFragment;
import tv.perception.android.aio.ui.main.search.MovieListFragment;
import tv.perception.android.aio.ui.main.search.SearchFragment;
import tv.perception.android.aio.ui.main.search.SeriesListFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no test's backend outlives it.
        AppDriver.stopBackend();
    }

    /** A word finds the matching films and series; a genre filter and a sort narrow and order them. */
    @Test
    public void wordFindsMatchingTitlesFilterAndSortApply() throws Exception {
        MainActivity main = Browse.start();
        Browse.tab(main, "جستجو");
        View search = Browse.fragmentView(main, SearchFragment.class);
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        Browse.tab(tabs, "فیلم ها");
        View movies = Browse.fragmentView(main, MovieListFragment.class).findViewById(R.id.movie_list);
        Browse.type(search, R.id.edt_search, "قایق");
        // The list must equal exactly one title, so both a missing match and any extra match fail
        // the wait.
        assertTrue(AppDriver.waitFor(8000, () -> AppDriver.texts(movies).equals(List.of("قایق‌های کاغذی"))));
        // The word is changed before switching to the series tab, so the series list is checked
        // against the new word.
        Browse.type(search, R.id.edt_search, "ربات");
        Browse.tab(tabs, "سریال ها");
        View series = Browse.fragmentView(main, SeriesListFragment.class);
        assertTrue(AppDriver.waitFor(8000, () -> AppDriver.texts(series.findViewById(R.id.movie_list))
                .equals(List.of("ربات‌های کوچک"))));

        Browse.tab(tabs, "فیلم ها");
        // Clearing the word leaves the saved genre alone to decide the results.
        Browse.type(search, R.id.edt_search, "");
        Browse.click(search, R.id.btn_filter);
        Activity filter = AppDriver.follow(main, FilterActivity.class, 5000);
        Browse.click(filter.getWindow().getDecorView(), R.id.txt_genre);
        Browse.tapTitle(filter.findViewById(R.id.recycler_view_genre), "انیمیشن");
        Browse.click(filter.getWindow().getDecorView(), R.id.btn_save);
        AppDriver.back(filter, main);
        // The genre filter keeps exactly these two titles, in this order, before any sort is
        // applied.
        assertTrue(AppDriver.waitFor(8000, () -> AppDriver.texts(movies).equals(List.of("قایق‌های کاغذی", "غول‌های کوچک"))));

        Browse.click(search, R.id.btn_order);
        Activity order = AppDriver.follow(main, OrderListActivity.class, 5000);
        Browse.click(order.getWindow().getDecorView(), R.id.cnt_year_newest);
        AppDriver.back(order, main);
        // Sorting by newest year reverses the pair, so the backend must date the second title
        // later than the first.
        assertTrue(AppDriver.waitFor(8000, () -> AppDriver.texts(movies).equals(List.of("غول‌های کوچک", "قایق‌های کاغذی"))));
    }

    /** A word no title holds shows the empty state. */
    @Test
    public void wordNothingHoldsShowsTheEmptyState() throws Exception {
        MainActivity main = Browse.start();
        Browse.tab(main, "جستجو");
        View search = Browse.fragmentView(main, SearchFragment.class);
        Browse.tab((TabLayout) search.findViewById(R.id.tab_layout), "فیلم ها");
        Browse.type(search, R.id.edt_search, "zzqx");
        View empty = search.findViewById(R.id.txtNoItem);
        // Waiting on the empty-state view comes first, and only then is the movie list required to
        // be empty, so an unloaded list cannot pass as an empty result.
        assertTrue(AppDriver.waitFor(8000, () -> empty.getVisibility() == View.VISIBLE));
        assertEquals(List.of(), AppDriver.texts(Browse.fragmentView(main, MovieListFragment.class).findViewById(R.id.movie_list)));
    }

    /** Search, then Downloads and Profile, then Search again: the rebuilt page searches again. */
    @Test
    public void searchPageRebuiltAfterOtherTabsSearchesAgain() throws Exception {
        MainActivity main = Browse.start();
        // The first TabLayout found in the window is taken as the footer, which is separate from
        // the search page's own sub-tab bar.
        TabLayout footer = AppDriver.find(main.getWindow().getDecorView(), TabLayout.class);
        Browse.tab(footer, "جستجو");
        TabLayout first = Browse.fragmentView(main, SearchFragment.class).findViewById(R.id.tab_layout);
        Browse.tab(first, "فیلم ها");
        Browse.tab(first, "شبکه ها");
        Browse.tab(footer, "دانلودها");
        Browse.tab(footer, "پروفایل");
        Browse.tab(footer, "جستجو");

        // The search fragment's view is fetched again after the round trip, because the page is
        // rebuilt and the earlier view would be stale.
        View search = Browse.fragmentView(main, SearchFragment.class);
        Browse.type(search, R.id.edt_search, "ورزش");
        // The word is typed while the channels sub-tab, selected before leaving, is still showing,
        // so the channel list is checked first.
        View channels = Browse.fragmentView(main, ChannelListFragment.class).findViewById(R.id.recycler_view_channel_list);
        assertTrue(AppDriver.waitFor(8000, () -> AppDriver.texts(channels).equals(List.of("ورزش"))));
        Browse.tab((TabLayout) search.findViewById(R.id.tab_layout), "فیلم ها");
        Browse.type(search, R.id.edt_search, "قایق");
        View movies = Browse.fragmentView(main, MovieListFragment.class).findViewById(R.id.movie_list);
        assertTrue(AppDriver.waitFor(8000, () -> AppDriver.texts(movies).equals(List.of("قایق‌های کاغذی"))));
    }

    /** A saved year range, moved back to the full range, no longer narrows the results. */
    @Test
    public void yearRangeMovedBackToFullRangeStopsFiltering() throws Exception {
        MainActivity main = Browse.start();
        Browse.tab(main, "جستجو");
        View search = Browse.fragmentView(main, SearchFragment.class);
        Browse.tab((TabLayout) search.findViewById(R.id.tab_layout), "فیلم ها");
        View movies = Browse.fragmentView(main, MovieListFragment.class).findViewById(R.id.movie_list);
        Browse.type(search, R.id.edt_search, "");

        // A range ending in 2021 that starts at 2016 keeps one title and must exclude the other.
        setYears(main, search, 2016, 2021);
        assertTrue(AppDriver.waitFor(8000, () -> AppDriver.texts(movies).contains("قایق‌های کاغذی")
                && !AppDriver.texts(movies).contains("غول‌های کوچک")));

        // Moving the start back to 1900 restores the full range, so both titles must return.
        setYears(main, search, 1900, 2021);
        assertTrue(AppDriver.texts(movies).toString(), AppDriver.waitFor(8000,
                () -> AppDriver.texts(movies).contains("غول‌های کوچک") && AppDriver.texts(movies).contains("قایق‌های کاغذی")));
    }

    /** Opens the filter, drags the year bar's thumbs to the years and saves. */
    private static void setYears(MainActivity main, View search, int from, int to) {
        Browse.click(search, R.id.btn_filter);
        Activity filter = AppDriver.follow(main, FilterActivity.class, 5000);
        Browse.click(filter.getWindow().getDecorView(), R.id.txt_year);
        RangeSeekBar bar = filter.findViewById(R.id.year_range_seek_bar);
        // Widths read before the bar is shown could be zero, which would put every drag at the
        // same x.
        assertTrue("year bar shown", AppDriver.waitFor(2000, bar::isShown));
        // Progress counts years from 1900, so 2016 becomes 116 and 1900 becomes 0.
        drag(bar, bar.getProgressStart(), from - 1900);
        drag(bar, bar.getProgressEnd(), to - 1900);
        // The label check confirms the drags landed on the exact years before the filter is saved.
        assertEquals(from + " - " + to, ((TextView) filter.findViewById(R.id.txt_year_range)).getText().toString());
        Browse.click(filter.getWindow().getDecorView(), R.id.btn_save);
        AppDriver.back(filter, main);
    }

    /** A finger presses the bar's thumb at one progress and drags it to another. */
    private static void drag(RangeSeekBar bar, int fromProgress, int toProgress) {
        // A 10 dp inset is assumed at each end of the track, converted to pixels through the
        // display density.
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float left = bar.getPaddingLeft() + radius;
        // Math.max keeps the track at least 1 pixel wide, so a bar narrower than its padding and
        // insets still gets ordered x positions.
        float width = Math.max(1f, bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * radius);
        float y = bar.getHeight() / 2f;
        // For example, at density 1 with no padding and a 220-pixel bar, left is 10 and width is
        // 200, so progress 60 of a max of 120 maps to x 110.
        float fromX = left + width * fromProgress / bar.getMax();
        float toX = left + width * toProgress / bar.getMax();
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share one down time and are 20 ms apart, so they form a
        // single gesture from fromX to toX at the bar's vertical middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
