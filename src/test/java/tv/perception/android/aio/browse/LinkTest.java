/*
 * Drives the app through links and the side menu, checking that each reaches its screen and
 * content. Every test starts the app through Browse.start and then uses AppDriver to open or
 * follow activities. The private opens helper handles the common case of a link that lands
 * directly on one screen. The web-page test reads the WebView's last loaded URL through
 * Robolectric's shadow rather than waiting for page content.
 */
package tv.perception.android.aio.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.WebViewActivity;
import tv.perception.android.aio.ui.cast.CastActivity;
import tv.perception.android.aio.ui.game.GameDetailActivity;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    @After
    public void tearDown() {
        // JUnit runs @After whether a test passes or fails, so the backend every test relies on is
        // stopped after each one.
        AppDriver.stopBackend();
    }

    /** Site links open the movie page, the series page and a page of rows. */
    @Test
    public void linksOpenTheirScreens() throws Exception {
        Browse.start();
        opens("https://streamhub.example/movies/3", MovieDetailActivity.class, "قایق‌های کاغذی");
        opens("https://streamhub.example/series/103", SeriesDetailActivity.class, "ربات‌های کوچک");

        // A page link lands on the home activity first, so the row page is reached by following on
        // from it rather than by the link's return value.
        Activity home = AppDriver.openLink("https://streamhub.example/page/2");
        Activity page = AppDriver.follow(home, CategoryItemActivity.class, 8000);
        assertTrue("reached " + page, page instanceof CategoryItemActivity);
        // The page's heading is searched across the whole window, while the title is checked
        // inside the movie row list only, so a match elsewhere on the page cannot satisfy it.
        assertTrue(Browse.shows(page.getWindow().getDecorView(), "انیمیشن"));
        assertTrue(Browse.shows(page.findViewById(R.id.recycler_view_movies), "قایق‌های کاغذی"));
    }

    /** A shared link with a query string or a trailing slash opens the same page. */
    @Test
    public void linkWithQueryOrTrailingSlashOpensTheTitle() throws Exception {
        Browse.start();
        opens("https://streamhub.example/movies/3?utm_source=share", MovieDetailActivity.class, "قایق‌های کاغذی");
        opens("https://streamhub.example/series/103/", SeriesDetailActivity.class, "ربات‌های کوچک");
        opens("https://streamhub.example/cast/1/", CastActivity.class, "لیلا صادقی");
        opens("https://streamhub.example/games/1/", GameDetailActivity.class, "مسیر پازل");
    }

    /** The side menu's info pages open in the app's web page screen. */
    @Test
    public void infoPageOpensInTheWebScreen() throws Exception {
        MainActivity main = Browse.start();
        Browse.menu(main, "سوالات متداول");
        Activity web = AppDriver.follow(main, WebViewActivity.class, 5000);
        assertTrue("reached " + web, web instanceof WebViewActivity);
        WebView view = web.findViewById(R.id.web_view);
        // The info page is checked by the URL its WebView last loaded, which is on a different
        // host from the site links.
        assertEquals("https://videoapp.example/faq", shadowOf(view).getLastLoadedUrl());
    }

    /** Opens the link and checks that it reaches the screen and shows the text. */
    private static void opens(String link, Class<? extends Activity> screen, String text) {
        Activity reached = AppDriver.openLink(link);
        // The message carries the activity actually reached, so a failure names the screen the
        // link opened instead.
        assertTrue("reached " + reached, screen.isInstance(reached));
        assertTrue(Browse.shows(reached.getWindow().getDecorView(), text));
    }
}
