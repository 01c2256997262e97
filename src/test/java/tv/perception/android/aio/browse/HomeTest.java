package tv.perception.android.aio.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.models.response.Item;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.main.bookmark.adapters.ItemBookmarkAdapter;
import tv.perception.android.aio.ui.main.category.CategoryFragment;
import tv.perception.android.aio.ui.main.categoryItems.CategoryItemActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Home shows the stand-in's sections; a banner opens what it links to. */
    @Test
    public void homeShowsTheServersSectionsAndABannerOpensItsTitle() throws Exception {
        MainActivity main = Browse.start();
        List<String> expected = new ArrayList<>();
        for (JsonElement e : Browse.call("GET", "v4/page/1").getAsJsonObject("data").getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject data = row.getAsJsonObject("data");
            JsonElement style = data.getAsJsonObject("category").get("style");
            String type = row.get("type").getAsString();
            if (type.equals("category") && !"one".equals(style.getAsString())) {
                expected.add(data.getAsJsonObject("category").get("name_fa").getAsString());
            } else if (List.of("channel", "cast", "event", "game").contains(type)) {
                expected.add(data.getAsJsonObject("details").get("title_fa").getAsString());
            }
        }
        RecyclerView rows = main.findViewById(R.id.recycler_view_main);
        List<String> seen = new ArrayList<>();
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            AppDriver.waitFor(200, () -> false);
            seen.addAll(AppDriver.texts(rows.findViewHolderForAdapterPosition(p).itemView));
        }
        assertTrue(expected + " in " + seen, seen.containsAll(expected));
        assertEquals(8, expected.size());

        rows.scrollToPosition(0);
        AppDriver.waitFor(300, () -> false);
        Browse.tapView(main.findViewById(R.id.img_slider).findViewById(R.id.iv_auto_image_slider));
        Activity page = AppDriver.follow(main, MovieDetailActivity.class, 5000);
        assertTrue(Browse.shows(page.getWindow().getDecorView(), "رود آرام"));
    }

    /** A category tab lists the category and pages on as the list is scrolled down. */
    @Test
    public void categoryTabPagesOn() throws Exception {
        MainActivity main = Browse.start();
        RecyclerView list = moviesTab(main);
        Browse.swipeUp(list);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() > 15));
        assertEquals(28, list.getAdapter().getItemCount());
        assertTrue(Browse.reveal(list, "فیلم افزوده 20") != null);
    }

    /** A category page that fails to load hides its spinner and is asked for again on the next scroll. */
    @Test
    public void categoryTabAsksAgainForAPageThatFailed() throws Exception {
        MainActivity main = Browse.start();
        RecyclerView list = moviesTab(main);
        View spinner = Browse.fragmentView(main, CategoryFragment.class).findViewById(R.id.progress_bar);
        Browse.pageFailsOnceThenLoads(list, spinner, "/v4/category/10", 28);
    }

    /** Adds twenty movies and opens the movies tab; its list once the first page (15) shows. */
    private static RecyclerView moviesTab(MainActivity main) {
        AppDriver.backend.addMovies(20);
        Browse.tab(main, "فیلم‌ها");
        RecyclerView list = main.findViewById(R.id.rcy_category);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 15));
        return list;
    }

    /** A row's "more" opens the whole category in its own screen. */
    @Test
    public void rowMoreOpensTheCategory() throws Exception {
        MainActivity main = Browse.start();
        Browse.click(main.getWindow().getDecorView(), R.id.img_left_arrow_special);
        Activity more = AppDriver.follow(main, CategoryItemActivity.class, 5000);
        View root = more.getWindow().getDecorView();
        assertTrue(Browse.shows(root, "فیلم‌ها"));
        assertTrue(Browse.shows(root, "به‌زودی"));
        assertEquals(8, ((RecyclerView) more.findViewById(R.id.recycler_view_movies)).getAdapter().getItemCount());
    }

    /** A page of rows opened as lists (a "page" link) shows its first category and pages on, each title once. */
    @Test
    public void pageOfRowsListsACategoryAndPagesOn() throws Exception {
        Browse.start();
        AppDriver.backend.addMovies(20);
        Activity home = AppDriver.openLink("https://streamhub.example/page/1");
        Activity page = AppDriver.follow(home, CategoryItemActivity.class, 8000);
        RecyclerView list = page.findViewById(R.id.recycler_view_movies);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(9);
        Browse.swipeUp(list);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() > 10));
        Set<Integer> ids = new HashSet<>();
        for (Item item : ((ItemBookmarkAdapter) list.getAdapter()).getList()) {
            ids.add(item.getId());
        }
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(20, ids.size());
    }

    /** A title opens its quick view, and the quick view its page (movie and series). */
    @Test
    public void titleOpensQuickViewThenItsPage() throws Exception {
        MainActivity main = Browse.start();
        View root = main.getWindow().getDecorView();
        Browse.tapTitle(root, "قایق‌های کاغذی");
        DialogFragment quick = Browse.dialog(main, "enterMovieDetails");
        assertTrue(Browse.shows(quick.getView(), "قایق‌های کاغذی"));
        assertTrue(Browse.shows(quick.getView(), "imdb 7.9"));
        Browse.click(quick.getView(), R.id.btn_more_detail);
        Activity page = AppDriver.follow(main, MovieDetailActivity.class, 5000);
        assertTrue(Browse.shows(page.getWindow().getDecorView(), "قایق‌های کاغذی"));
        page.finish();
        AppDriver.back(page, main);

        Browse.tapTitle(root, "قصه‌های شمال");
        quick = Browse.dialog(main, "enterSeriesDetails");
        assertTrue(Browse.shows(quick.getView(), "قصه‌های شمال"));
        Browse.click(quick.getView(), R.id.btn_more_detail);
        page = AppDriver.follow(main, SeriesDetailActivity.class, 5000);
        assertTrue(Browse.shows(page.getWindow().getDecorView(), "قصه‌های شمال - فصل 1 قسمت 1"));
    }

    /** A series the server sends without genres still fills its quick view, with no genre tags. */
    @Test
    public void seriesWithoutGenresFillsItsQuickView() throws Exception {
        assertEquals(0, genreTagsOfQuickViewWithoutGenres(101, "قصه‌های شمال", "enterSeriesDetails", "imdb 7.7"));
    }

    /** A movie the server sends without genres still fills its quick view, with no genre tags. */
    @Test
    public void movieWithoutGenresFillsItsQuickView() throws Exception {
        assertEquals(0, genreTagsOfQuickViewWithoutGenres(3, "قایق‌های کاغذی", "enterMovieDetails", "imdb 7.9"));
    }

    /**
     * Has the server send the title without genres, opens its quick view from home and, once the view
     * shows the text and its genre list is filled, returns how many genre tags it holds.
     */
    private static int genreTagsOfQuickViewWithoutGenres(int id, String title, String tag, String shown) throws Exception {
        MainActivity main = Browse.start();
        AppDriver.backend.dropGenres(id);
        Browse.tapTitle(main.getWindow().getDecorView(), title);
        DialogFragment quick = Browse.dialog(main, tag);
        assertTrue(Browse.shows(quick.getView(), shown));
        RecyclerView genres = quick.getView().findViewById(R.id.recycler_view_genres);
        assertTrue("genre list filled", AppDriver.waitFor(2000, () -> genres.getAdapter() != null));
        return genres.getAdapter().getItemCount();
    }

    /** The poster of a series whose newest season has no episodes yet plays nothing; the quick view stays. */
    @Test
    public void posterOfASeriesWithAnEmptyLastSeasonPlaysNothing() throws Exception {
        MainActivity main = Browse.start();
        AppDriver.backend.addEmptySeason(101);
        Browse.tapTitle(main.getWindow().getDecorView(), "قصه‌های شمال");
        DialogFragment quick = Browse.dialog(main, "enterSeriesDetails");
        assertTrue(Browse.shows(quick.getView(), "قصه‌های شمال"));
        AppDriver.tap(quick.getView().findViewById(R.id.img_poster));
        assertNull(AppDriver.nextStarted());
        assertTrue(quick.isAdded());
    }
}
