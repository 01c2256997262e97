/*
 * Exercises the signed-in user's lists: watch history, favourites of each kind, the "my list" hub
 * and the notification inbox. Each test signs in with its own mobile number and then seeds server
 * state directly through Browse.call or backend helpers, before opening the tab or screen that
 * shows it. Paging is checked by scrolling to the last loaded row, swiping up and waiting for the
 * adapter count to grow. historyOfTwelve and twelveAddedMovies build the twelve-item history that
 * the paging tests share. Played titles are checked through the intent that PlayerActivity would
 * be started with.
 */
package tv.perception.android.aio.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.exoplayer.PlayerActivity;
import tv.perception.android.aio.ui.main.BlankActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.bookmark.FavoriteListFragment;
import tv.perception.android.aio.ui.main.bookmark.MyListFragment;
import tv.perception.android.aio.ui.main.bookmark.WatchHistoryFragment;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class UserListsTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no test's backend outlives it.
        AppDriver.stopBackend();
    }

    /** A title watched part-way shows in the history and plays on from where it stopped. */
    @Test
    public void historyResumesWhereTheTitleStopped() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000051");
        // The watch position is posted straight to the server before the history tab is opened, so
        // the tab's first load already holds it.
        Browse.call("POST", "v4/movie/watch/3", "{\"last_second\":600}");
        Browse.tab(main, "تاریخچه");
        Browse.tapTitle(main.findViewById(R.id.recycler_view_watch_history), "قایق‌های کاغذی");
        Intent play = AppDriver.nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(3, play.getIntExtra("movieId", 0));
        // LAST_SEC must carry the posted 600 seconds, and its default of 0 makes a missing extra
        // fail.
        assertEquals(600, play.getIntExtra("LAST_SEC", 0));
    }

    /** A history read to its end pages on again after the tab is left and opened again. */
    @Test
    public void historyPagesOnAfterComingBack() throws Exception {
        MainActivity main = Browse.start();
        RecyclerView list = historyOfTwelve(main, "09120000056");
        // Position 9 is the last of the first ten rows, so the swipe reaches the end of the loaded
        // list and asks for the next page.
        list.scrollToPosition(9);
        Browse.swipeUp(list);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 12));
        // After twelve rows, the swipe at index 11 reaches the end of the history, which has
        // nothing more to load.
        list.scrollToPosition(11);
        Browse.swipeUp(list);

        // Leaving for another tab and coming back makes the history reload from its first page.
        Browse.tab(main, "خرید اشتراک");
        Browse.tab(main, "تاریخچه");
        // The same list reference is used after the tab switch, so the test relies on the history
        // view being kept. Its count dropping back to 10 shows that paging restarted from the
        // first page.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(9);
        Browse.swipeUp(list);
        // Twelve again after the swipe shows that reaching the end earlier did not stop paging
        // once the tab reopened.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 12));
    }

    /** A history page that fails to load hides its spinner and is asked for again on the next scroll. */
    @Test
    public void historyAsksAgainForAPageThatFailed() throws Exception {
        MainActivity main = Browse.start();
        RecyclerView list = historyOfTwelve(main, "09120000058");
        View spinner = Browse.fragmentView(main, WatchHistoryFragment.class).findViewById(R.id.progress_bar);
        Browse.pageFailsOnceThenLoads(list, spinner, "/v4/user/watched", 12);
    }

    /** Signs in, watches twelve added movies part-way and opens the history; its list once the first ten show. */
    private static RecyclerView historyOfTwelve(MainActivity main, String mobile) throws Exception {
        Browse.signIn(main, mobile);
        // Each of the twelve movies gets a 60-second watch position, which is enough to put it in
        // the history.
        for (int id : twelveAddedMovies()) {
            Browse.call("POST", "v4/movie/watch/" + id, "{\"last_second\":60}");
        }
        Browse.tab(main, "تاریخچه");
        RecyclerView list = main.findViewById(R.id.recycler_view_watch_history);
        // Only ten rows come back on the first page, so the last two are left for paging.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        return list;
    }

    /** Adds twelve movies; their ids. */
    private static List<Integer> twelveAddedMovies() throws Exception {
        AppDriver.backend.addMovies(12);
        // The limit of 100 lets one category request hold all the seeded movies together with the
        // added twelve.
        JsonArray items = Browse.call("GET", "v4/category/10?limit=100").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("items");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : items) {
            // Only titles with the added-movie prefix are kept, so the ids are exactly the new
            // movies, in the category's order.
            if (e.getAsJsonObject().get("title_fa").getAsString().startsWith("فیلم افزوده")) {
                ids.add(e.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    /** A favourites page that fails to load hides its spinner and is asked for again on the next scroll. */
    @Test
    public void favouritesAskAgainForAPageThatFailed() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000059");
        for (int id : twelveAddedMovies()) {
            // The favourite is posted with no body, so the path alone names the movie.
            Browse.call("POST", "v4/user/favorite/movie/" + id, null);
        }
        Browse.tab(main, "علاقه‌مندی‌ها");
        RecyclerView list = main.findViewById(R.id.recycler_view_items);
        // As with the history, the first page holds ten of the twelve, which leaves a second page
        // to fail and retry.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        View spinner = Browse.fragmentView(main, FavoriteListFragment.class).findViewById(R.id.progress_bar);
        Browse.pageFailsOnceThenLoads(list, spinner, "/v4/user/favorite/movie", 12);
    }

    /** A favourite added on the movie page shows in the favourites and goes when removed; each kind has its list. */
    @Test
    public void favouriteShowsInTheListAndGoesWhenRemoved() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000052");
        MovieDetailActivity page = Browse.openMovie(main, "رود آرام");
        Browse.click(page.getWindow().getDecorView(), R.id.bookmark_layout);
        assertTrue(AppDriver.waitFor(5000, () -> Browse.favourites("movie").size() == 1));
        // finish followed by AppDriver.back returns to the main activity before the favourites tab
        // is opened.
        page.finish();
        AppDriver.back(page, main);

        Browse.tab(main, "علاقه‌مندی‌ها");
        View list = main.findViewById(R.id.recycler_view_items);
        Browse.tapTitle(list, "رود آرام");
        Browse.click(Browse.dialog(main, "enterMovieDetails").getView(), R.id.btn_more_detail);
        Activity again = AppDriver.follow(main, MovieDetailActivity.class, 5000);
        assertTrue(Browse.shows(again.getWindow().getDecorView(), "رود آرام"));
        Browse.click(again.getWindow().getDecorView(), R.id.bookmark_layout);
        assertTrue(AppDriver.waitFor(5000, () -> Browse.favourites("movie").size() == 0));
        again.finish();
        AppDriver.back(again, main);
        // The list is awaited until the title is gone, because the removal happened on another
        // screen and the list refreshes afterward.
        assertTrue(AppDriver.waitFor(5000, () -> Browse.findText(list, "رود آرام") == null));
        assertFalse(AppDriver.texts(list).contains("رود آرام"));

        // the other kinds of favourite, each under its own button
        String[] kinds = {"series/101", "cast/2", "channel/3", "game/1"};
        int[] buttons = {R.id.btn_series, R.id.btn_cast, R.id.btn_channel, R.id.btn_game};
        String[] names = {"قصه‌های شمال", "دنیل بروکس", "کودک", "مسیر پازل"};
        // kinds, buttons and names are matched by index and the loop runs to kinds.length, so all
        // three arrays must keep the same length and order.
        for (int i = 0; i < kinds.length; i++) {
            Browse.call("POST", "v4/user/favorite/" + kinds[i], null);
            Browse.click(Browse.fragmentView(main, FavoriteListFragment.class), buttons[i]);
            // Each button refills the same list view, so each check reads the list left by the
            // last button clicked.
            assertTrue(names[i], Browse.shows(list, names[i]));
        }
    }

    /** With no favourites the list says so, with no spinner left turning beside it. */
    @Test
    public void emptyFavouritesLeaveNoSpinner() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000057");
        Browse.tab(main, "علاقه‌مندی‌ها");
        View page = Browse.fragmentView(main, FavoriteListFragment.class);
        // The empty-state text is awaited first, so the spinner check runs only after the load has
        // finished.
        assertTrue(AppDriver.waitFor(5000, () -> page.findViewById(R.id.text_view_no_item).isShown()));
        assertFalse(page.findViewById(R.id.progress_bar).isShown());
        // The game button loads a second, also empty, kind, so the check is repeated for a load
        // started from the button.
        Browse.click(page, R.id.btn_game);
        assertTrue(AppDriver.waitFor(5000, () -> page.findViewById(R.id.text_view_no_item).isShown()));
        assertFalse(page.findViewById(R.id.progress_bar).isShown());
    }

    /** "my list" opens on the watch history and holds the favourites page too. */
    @Test
    public void myListHoldsHistoryAndFavourites() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000053");
        Browse.call("POST", "v4/movie/watch/7", "{\"last_second\":60}");
        Browse.call("POST", "v4/user/favorite/movie/6", null);
        Browse.tab(main, "لیست من");
        View hub = Browse.fragmentView(main, MyListFragment.class);
        // The hub opens on the history, so movie 7's title is shown before any tap.
        assertTrue(Browse.shows(hub, "غول‌های کوچک"));
        Browse.tap(hub, "مورد علاقه");
        // Only after switching to the favourites tab does movie 6's title have to show.
        assertTrue(Browse.shows(hub, "خنده‌دار"));
    }

    /** The side menu's notifications list the user's messages; one opens its title. */
    @Test
    public void notificationOpensItsTitle() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000054");
        Browse.menu(main, "اعلان‌ها");
        // The inbox opens as a BlankActivity, and a tapped message leads on from it to the movie
        // page.
        Activity inbox = AppDriver.follow(main, BlankActivity.class, 5000);
        View root = inbox.getWindow().getDecorView();
        assertTrue(Browse.shows(root, "قسمت تازه"));
        Browse.tap(root, "فیلم تازه");
        Activity page = AppDriver.follow(inbox, MovieDetailActivity.class, 5000);
        assertTrue(Browse.shows(page.getWindow().getDecorView(), "رود آرام"));
    }

    /** Notifications page on when the inbox is scrolled to its end. */
    @Test
    public void notificationsPageOn() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000055");
        // The ten messages are added for this user before the inbox opens, so its first load
        // already sees them.
        AppDriver.backend.addNotifications("09120000055", 10);
        Browse.menu(main, "اعلان‌ها");
        Activity inbox = AppDriver.follow(main, BlankActivity.class, 5000);
        RecyclerView list = inbox.findViewById(R.id.recycler_view_notifications);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(9);
        Browse.swipeUp(list);
        // A count of 13 after ten were added means the inbox holds three messages besides them,
        // all reached on the second page.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 13));
        list.scrollToPosition(12);
        assertTrue(Browse.shows(list, "پیام 10"));
    }
}
