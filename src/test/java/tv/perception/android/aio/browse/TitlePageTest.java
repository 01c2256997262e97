/*
 * Opens movie and series pages and checks their cast, similar titles, details, episodes and genre
 * lists, as well as likes, shares, bookmarks and rotation. A title page is reached either through
 * Browse.openMovie, or by tapping a series on the home screen and pressing the more-detail button
 * in its dialog. Where an action changes server state, the test reads that state back through
 * Browse.call or Browse.favourites. Started intents are taken with AppDriver.nextStarted and their
 * extras are checked. The genreTags helper waits for the details tab's genre list before counting
 * it.
 */
package tv.perception.android.aio.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.cast.CastActivity;
import tv.perception.android.aio.ui.exoplayer.PlayerActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class TitlePageTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no test's backend outlives it.
        AppDriver.stopBackend();
    }

    /** The movie page shows its cast, similar titles and details; a like counts. */
    @Test
    public void moviePageShowsItsTabsAndTakesALike() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000041");
        MovieDetailActivity page = Browse.openMovie(main, "رود آرام");
        View root = page.getWindow().getDecorView();
        assertTrue(Browse.shows(root, "لیلا صادقی"));
        assertTrue(Browse.shows(root, "آخرین قطار"));
        assertTrue(Browse.shows(root, "داستان رود آرام - The Quiet River."));

        Browse.click(root, R.id.img_like);
        // The like count is awaited on screen, and then the server's copy of movie 1 is read to
        // confirm that the like was sent and stored, not just shown.
        assertTrue(AppDriver.waitFor(5000, () -> "1".equals(Browse.text(page, R.id.txt_like_count))));
        JsonObject movie = Browse.call("GET", "v4/movie/1").getAsJsonObject("data");
        assertEquals(1, movie.get("like_count").getAsInt());
        // Both the like count and user_rank must read 1 after a single like from this user.
        assertEquals(1, movie.get("user_rank").getAsInt());
    }

    /** A movie and a series that the server sends without genres open their pages, with no genre tags. */
    @Test
    public void titlesWithoutGenresOpenTheirPages() throws Exception {
        MainActivity main = Browse.start();
        // Genres are dropped on the backend before either page is opened, so both pages load their
        // data without genres.
        AppDriver.backend.dropGenres(1);
        AppDriver.backend.dropGenres(101);
        MovieDetailActivity movie = Browse.openMovie(main, "رود آرام");
        assertTrue(Browse.shows(movie.getWindow().getDecorView(), "داستان رود آرام - The Quiet River."));
        // A count of zero needs the adapter to exist first, which separates "no genres" from "not
        // loaded yet".
        assertEquals(0, genreTags(movie));
        // onBackPressed closes the movie page, and AppDriver.back then waits for the main activity
        // before the next tap.
        movie.onBackPressed();
        AppDriver.back(movie, main);
        Browse.tapTitle(main.getWindow().getDecorView(), "قصه‌های شمال");
        Browse.click(Browse.dialog(main, "enterSeriesDetails").getView(), R.id.btn_more_detail);
        Activity series = AppDriver.follow(main, SeriesDetailActivity.class, 5000);
        assertTrue("reached " + series, series instanceof SeriesDetailActivity);
        assertEquals(0, genreTags(series));
    }

    /** How many genre tags the title page holds, once its details tab has filled its genre list. */
    private static int genreTags(Activity page) {
        assertTrue("genre list filled", AppDriver.waitFor(5000, () -> page.findViewById(R.id.recycler_view_genres) != null
                && ((RecyclerView) page.findViewById(R.id.recycler_view_genres)).getAdapter() != null));
        // The wait above has already proven that the list and its adapter are non-null.
        return ((RecyclerView) page.findViewById(R.id.recycler_view_genres)).getAdapter().getItemCount();
    }

    /** The series page lists a season's episodes; an episode of another season plays. */
    @Test
    public void seriesPageListsEpisodesOfTheChosenSeason() throws Exception {
        MainActivity main = Browse.start();
        Browse.tapTitle(main.getWindow().getDecorView(), "قصه‌های شمال");
        Browse.click(Browse.dialog(main, "enterSeriesDetails").getView(), R.id.btn_more_detail);
        Activity page = AppDriver.follow(main, SeriesDetailActivity.class, 5000);
        // The episodes tab's list is there once the page's pager has made its fragment.
        assertTrue(AppDriver.waitFor(5000, () -> page.findViewById(R.id.recycler_view_series_episodes) != null));
        View episodes = page.findViewById(R.id.recycler_view_series_episodes);
        assertTrue(Browse.shows(episodes, "قصه‌های شمال - فصل 1 قسمت 1"));

        // The season list's label is matched exactly as written, including its spacing.
        Browse.tapTitle(page.findViewById(R.id.recycler_view_seasons), "فصل  2");
        // The same episode list view is reused after the season tap, so it must refill in place
        // with season 2's episodes.
        Browse.tapTitle(episodes, "قصه‌های شمال - فصل 2 قسمت 1");
        Intent play = AppDriver.nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(223, play.getIntExtra("movieId", 0));
        // SEASON_POSITION counts from zero, so the second season is 1, and its default of 0 makes
        // a missing extra fail.
        assertEquals(1, play.getIntExtra("SEASON_POSITION", 0));
        // The default of -1 makes a missing EPISODES_POSITION extra fail instead of passing as the
        // first episode.
        assertEquals(0, play.getIntExtra("EPISODES_POSITION", -1));
    }

    /**
     * After a rotation the movie and series pages come back with the same title's cast, details
     * and episodes.
     */
    @Test
    public void titlePagesKeepTheirTabsAfterARotation() throws Exception {
        MainActivity main = Browse.start();
        // recreate hands back the new activity instance, and every later check reads from it, not
        // from the page that was rotated.
        Activity movie = AppDriver.recreate(Browse.openMovie(main, "رود آرام"));
        View root = movie.getWindow().getDecorView();
        assertTrue(Browse.shows(root, "لیلا صادقی"));
        assertTrue(Browse.shows(root, "داستان رود آرام - The Quiet River."));
        AppDriver.back(movie, main);

        Browse.tapTitle(main.getWindow().getDecorView(), "قصه‌های شمال");
        Browse.click(Browse.dialog(main, "enterSeriesDetails").getView(), R.id.btn_more_detail);
        Activity series = AppDriver.follow(main, SeriesDetailActivity.class, 5000);
        assertTrue(AppDriver.waitFor(5000, () -> series.findViewById(R.id.recycler_view_series_episodes) != null));
        // The episode list must already exist before the rotation, so the recreated page is tested
        // on restoring it rather than on a first load.
        Activity again = AppDriver.recreate(series);
        root = again.getWindow().getDecorView();
        assertTrue(Browse.shows(root, "قصه‌های شمال - فصل 1 قسمت 1"));
        assertTrue(Browse.shows(root, "سریال قصه‌های شمال - Northern Tales."));
        assertTrue(Browse.shows(root, "رضا کریمی"));
    }

    /** A cast member of the movie page opens the cast page with their titles. */
    @Test
    public void castMemberOpensTheCastPage() throws Exception {
        MainActivity main = Browse.start();
        MovieDetailActivity page = Browse.openMovie(main, "رود آرام");
        Browse.tap(page.findViewById(R.id.recycler_view_casts), "لیلا صادقی");
        Activity cast = AppDriver.follow(page, CastActivity.class, 5000);
        View root = cast.getWindow().getDecorView();
        assertTrue(Browse.shows(root, "لیلا صادقی"));
        // reveal returning non-null shows that each title can be found in the cast page's list of
        // the person's works.
        assertTrue(Browse.reveal(root, "رود آرام") != null);
        assertTrue(Browse.reveal(root, "قصه‌های شمال") != null);
    }

    /** A cast entry with an id of its own opens the page of the person it names (cast_id). */
    @Test
    public void castEntryOpensThePageOfItsPerson() throws Exception {
        MainActivity main = Browse.start();
        // The cast row setting is switched on before the page opens, so the cast list fetched for
        // it carries the row ids.
        AppDriver.backend.setCastRowIds(true);
        MovieDetailActivity page = Browse.openMovie(main, "رود آرام");
        Browse.tap(page.findViewById(R.id.recycler_view_casts), "لیلا صادقی");
        Activity cast = AppDriver.follow(page, CastActivity.class, 5000);
        assertTrue(Browse.shows(cast.getWindow().getDecorView(), "لیلا صادقی"));
    }

    /** Share on the movie page offers the title's link to other apps. */
    @Test
    public void shareOffersTheTitlesLink() throws Exception {
        MainActivity main = Browse.start();
        MovieDetailActivity page = Browse.openMovie(main, "رود آرام");
        Browse.click(page.getWindow().getDecorView(), R.id.share_layout);
        // The share tap starts a chooser whose wrapped SEND intent carries the link as text.
        Intent chooser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Movie 1 is the title opened above, so its link ends in /movies/1.
        assertEquals("https://streamhub.example/movies/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The bookmark on a cast page opened from its link adds that person to the
     * favourites, and a second tap takes them off.
     */
    @Test
    public void castBookmarkAddsAndASecondTapRemoves() throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, "09120000042");
        // The cast page is opened by link, not from a movie page, after signing in, so the
        // bookmark acts for this user.
        Activity cast = AppDriver.openLink("https://streamhub.example/cast/1");
        assertTrue("reached " + cast, cast instanceof CastActivity);
        assertTrue(Browse.shows(cast.getWindow().getDecorView(), "لیلا صادقی"));
        ImageView bookmark = cast.findViewById(R.id.img_bookmark);

        Browse.click(cast.getWindow().getDecorView(), R.id.img_bookmark);
        assertTrue(AppDriver.waitFor(5000, () -> Browse.favourites("cast").size() == 1));
        // Robolectric's shadow reports which resource the bookmark drawable came from, so the
        // yellow icon marks the bookmarked state.
        assertEquals(R.drawable.ic_bookmark_fill_yellow, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        Browse.click(cast.getWindow().getDecorView(), R.id.img_bookmark);
        // The second tap must bring the server's cast favourites back to zero, and the icon back
        // to white.
        assertTrue(AppDriver.waitFor(5000, () -> Browse.favourites("cast").size() == 0));
        assertEquals(R.drawable.ic_bookmark_fill_white, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
    }
}
