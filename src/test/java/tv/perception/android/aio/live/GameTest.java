/*
 * Follows a game from the home page to its detail page and into play. It also follows the games
 * row's more link through the games category to a game's page. Each step taps an item, follows to
 * the next activity and waits for the screen's name text to load before tapping on. The play check
 * reads the last loaded URL from Robolectric's WebView shadow. tearDown stops the backend after
 * each test.
 */
package tv.perception.android.aio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.game.CategoryGameItemActivity;
import tv.perception.android.aio.ui.game.GameDetailActivity;
import tv.perception.android.aio.ui.game.PlayGameActivity;
import tv.perception.android.aio.ui.main.home.adapter.GamesAdapter;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A game from the home row opens its page, whose play button starts the game. */
    @Test
    public void gameFromHomeRowStartsFromItsPage() throws Exception {
        Activity home = LiveDriver.home();
        LiveDriver.tap(LiveDriver.rowItem(home, GamesAdapter.class, "مسیر پازل"));
        Activity page = AppDriver.follow(home, GameDetailActivity.class, 8000);
        assertTrue("reached " + page, page instanceof GameDetailActivity);
        // The detail page fills in its name asynchronously, so the name is polled for rather than
        // read at once.
        assertTrue(AppDriver.waitFor(5000, () -> "مسیر پازل".equals(ChannelLiveTest.text(page, R.id.txt_name))));
        // The state button must carry the play label before it is tapped.
        assertEquals(page.getString(R.string.play_game), ChannelLiveTest.text(page, R.id.btn_state));

        LiveDriver.tap(page, R.id.btn_state);
        Activity play = AppDriver.follow(page, PlayGameActivity.class, 8000);
        assertTrue("reached " + play, play instanceof PlayGameActivity);
        WebView web = play.findViewById(R.id.webView);
        // The game runs in the WebView, and the test passes once Robolectric records the backend's
        // play URL for game 1 as the last one loaded.
        assertTrue(AppDriver.waitFor(5000, () -> (AppDriver.backend.baseUrl() + "stub/play/1").equals(shadowOf(web).getLastLoadedUrl())));
    }

    /** The game row's "more" lists the games category, whose items open a game's page. */
    @Test
    public void gamesCategoryListsTheGames() throws Exception {
        Activity home = LiveDriver.home();
        // Two levels up from the item is taken as the games row, so the lookup below finds this
        // row's own more link.
        View gameRow = (View) LiveDriver.rowItem(home, GamesAdapter.class, "مسیر پازل").getParent().getParent();
        View more = gameRow.findViewById(R.id.txt_view_game_all);
        assertTrue("more link shown", more.isShown());
        LiveDriver.tap(more);
        Activity category = AppDriver.follow(home, CategoryGameItemActivity.class, 8000);
        assertTrue("reached " + category, category instanceof CategoryGameItemActivity);
        LiveDriver.tap(LiveDriver.rowItem(category, GamesAdapter.class, "مسابقه فضایی"));
        Activity page = AppDriver.follow(category, GameDetailActivity.class, 8000);
        // Both the screen type and its loaded name are checked inside the wait, so the test passes
        // only once the right game's page shows its name.
        assertTrue(AppDriver.waitFor(5000, () -> page instanceof GameDetailActivity
                && "مسابقه فضایی".equals(ChannelLiveTest.text(page, R.id.txt_name))));
    }
}
