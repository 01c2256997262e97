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
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Job 35: site links open the movie page, the series page and a page of rows. */
    @Test
    public void linksOpenTheirScreens() throws Exception {
        Browse.start();
        Activity movie = AppDriver.openLink("https://streamhub.example/movies/3");
        assertTrue(movie instanceof MovieDetailActivity);
        assertTrue(Browse.shows(movie.getWindow().getDecorView(), "قایق‌های کاغذی"));

        Activity series = AppDriver.openLink("https://streamhub.example/series/103");
        assertTrue(series instanceof SeriesDetailActivity);
        assertTrue(Browse.shows(series.getWindow().getDecorView(), "ربات‌های کوچک"));

        Activity home = AppDriver.openLink("https://streamhub.example/page/2");
        Activity page = AppDriver.follow(home, CategoryItemActivity.class, 8000);
        assertTrue("reached " + page, page instanceof CategoryItemActivity);
        assertTrue(Browse.shows(page.getWindow().getDecorView(), "انیمیشن"));
        assertTrue(Browse.shows(page.findViewById(R.id.recycler_view_movies), "قایق‌های کاغذی"));
    }

    /** Job 35: a shared link with a query string or a trailing slash opens the same title. */
    @Test
    public void linkWithQueryOrTrailingSlashOpensTheTitle() throws Exception {
        Browse.start();
        Activity movie = AppDriver.openLink("https://streamhub.example/movies/3?utm_source=share");
        assertTrue(movie instanceof MovieDetailActivity);
        assertTrue(Browse.shows(movie.getWindow().getDecorView(), "قایق‌های کاغذی"));

        Activity series = AppDriver.openLink("https://streamhub.example/series/103/");
        assertTrue(series instanceof SeriesDetailActivity);
        assertTrue(Browse.shows(series.getWindow().getDecorView(), "ربات‌های کوچک"));
    }

    /** Job 37: the side menu's info pages open in the app's web page screen. */
    @Test
    public void infoPageOpensInTheWebScreen() throws Exception {
        MainActivity main = Browse.start();
        Browse.menu(main, "سوالات متداول");
        Activity web = AppDriver.follow(main, WebViewActivity.class, 5000);
        assertTrue("reached " + web, web instanceof WebViewActivity);
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://videoapp.example/faq", shadowOf(view).getLastLoadedUrl());
    }
}
