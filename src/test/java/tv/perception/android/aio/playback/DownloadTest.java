/*
 * Drives the app under Robolectric through downloading a movie, playing it offline and deleting
 * it, and through a download quality sheet that is open when the movie page is re-created.
 * Viewer.start brings up the backend and the app, and tearDown stops the backend after each test.
 * Both tests reach the movie page through moviePage, which signs in and then taps through the home
 * screen's quick view. The first test must keep its order: sheet, confirm, started services,
 * downloads screen, backend stopped, offline player, then delete.
 */
package tv.perception.android.aio.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.download.DownloadActivity;
import tv.perception.android.aio.ui.download.DownloadBottomSheetDialog;
import tv.perception.android.aio.ui.download.OfflineExoPlayerActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;

/** Download for offline, play offline. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Matched exactly (after trimming) by Viewer.findText on the home list, the movie page, the
     * downloads screen and the row to delete.
     */
    private static final String TITLE = "قایق‌های کاغذی";

    /**
     * Runs after each test, pass or fail, even when the first test has already stopped the backend
     * part-way through.
     */
    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * A movie downloads from the stand-in (the downloads screen opening before the busy download
     * manager has taken it), shows in the downloads tab, plays from the side
     * menu's downloads with the stand-in stopped, and, deleted there once back from the player,
     * leaves the list.
     */
    @Test
    public void downloadFinishesPlaysOfflineAndIsDeleted() throws Exception {
        Activity main = Viewer.start();
        Activity page = moviePage(main);

        AppDriver.tap(page.findViewById(R.id.download_layout));
        DownloadBottomSheetDialog sheet = Viewer.shown(page, DownloadBottomSheetDialog.class, 8000);
        List<String> options = AppDriver.texts(sheet.getView());
        // Each quality option's text ends in its height; the message prints every option if 360 or
        // 720 is missing.
        assertTrue(options.toString(), options.stream().anyMatch(o -> o.endsWith(" 360")));
        assertTrue(options.toString(), options.stream().anyMatch(o -> o.endsWith(" 720")));
        RecyclerView qualities = sheet.getView().findViewById(R.id.quality_list);
        AppDriver.tap(qualities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box_quality));
        // Queued before confirming, so the manager thread sleeps 1000 ms and the downloads screen
        // opens before the manager has taken the new request.
        Viewer.holdDownloadManager(1000);
        AppDriver.tap(sheet.getView().findViewById(R.id.btn_confirm));

        Activity downloads = AppDriver.follow(page, DownloadActivity.class, 5000);
        // Robolectric only records services the app starts; this builds and starts each queued
        // one, and without it the download never runs.
        Viewer.runStartedServices();
        assertTrue(AppDriver.waitFor(15000,
                () -> Viewer.findText(downloads.getWindow().getDecorView(), "دانلود کامل شد") != null
                        && Viewer.findText(downloads.getWindow().getDecorView(), TITLE) != null));
        assertNotNull(Viewer.findText(downloads.getWindow().getDecorView(), "100%"));
        // Follows the app's storage choice: the external files dir when there is one, else the
        // internal files dir, with a downloads folder under it; more than one entry must be there.
        File store = new File(main.getExternalFilesDir(null) != null ? main.getExternalFilesDir(null) : main.getFilesDir(),
                "downloads");
        assertTrue("downloaded files in " + store, store.list() != null && store.list().length > 1);
        downloads.finish();
        AppDriver.back(downloads, main);
        Viewer.tap(AppDriver.find(main.getWindow().getDecorView(), TabLayout.class), "دانلودها");
        assertTrue(AppDriver.waitFor(5000,
                () -> Viewer.findText(main.getWindow().getDecorView(), "دانلود کامل شد") != null));

        // With the backend stopped, playback below can only come from what was stored on the
        // device.
        AppDriver.stopBackend();
        Viewer.tapMenu(main, "دانلودها");
        Activity list = AppDriver.follow(main, DownloadActivity.class, 5000);
        Viewer.tap(list.getWindow().getDecorView(), TITLE);
        Activity offline = AppDriver.follow(list, OfflineExoPlayerActivity.class, 5000);
        // Ready with a position past 0 means media has really played, not just been prepared.
        assertTrue(AppDriver.waitFor(10000, () -> Viewer.player(offline) != null
                && Viewer.player(offline).getPlaybackState() == Player.STATE_READY
                && Viewer.player(offline).getCurrentPosition() > 0));
        Player player = Viewer.player(offline);
        assertNull(player.getPlayerError());
        // Only the suffix is compared, since the base URL belonged to the backend stopped above.
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("media/vod/3/master.m3u8"));

        offline.finish();
        AppDriver.back(offline, list);
        AppDriver.tap(list.findViewById(R.id.img_overflow));
        // The overflow menu opens as a dialog; ShadowDialog.getLatestDialog returns that newest
        // dialog, and its delete row is tapped.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete_download));
        assertTrue(AppDriver.waitFor(5000, () -> Viewer.findText(list.getWindow().getDecorView(), TITLE) == null));
    }

    /** The quality sheet open while the movie page is re-created (a rotation): it closes, and the new page offers it again. */
    @Test
    public void qualitySheetOpenThroughARecreate() throws Exception {
        Activity main = Viewer.start();
        Activity page = moviePage(main);
        AppDriver.tap(page.findViewById(R.id.download_layout));
        assertNotNull(Viewer.shown(page, DownloadBottomSheetDialog.class, 8000));

        // AppDriver.recreate returns the new activity instance, and the checks from here on use it
        // instead of the old page.
        Activity again = AppDriver.recreate(page);
        AppDriver.waitFor(5000, () -> Viewer.findText(again.getWindow().getDecorView(), TITLE) != null);
        // With a 0 ms wait the fragment list is checked at once, so this asserts that no sheet
        // came back with the new page.
        assertNull(Viewer.shown(again, DownloadBottomSheetDialog.class, 0));
        AppDriver.tap(again.findViewById(R.id.download_layout));
        DownloadBottomSheetDialog sheet = Viewer.shown(again, DownloadBottomSheetDialog.class, 8000);
        assertTrue(AppDriver.texts(sheet.getView()).stream().anyMatch(o -> o.endsWith(" 720")));
    }

    /** Signs in and opens the movie's page from its quick view on the home screen. */
    private static Activity moviePage(Activity main) {
        // The order matters: signIn returns to the main screen before quickView taps the movies
        // tab there.
        Viewer.signIn(main, "09120000004");
        AppDriver.tap(Viewer.quickView(main, TITLE).getView().findViewById(R.id.btn_more_detail));
        Activity page = AppDriver.follow(main, MovieDetailActivity.class, 5000);
        // The wait is not asserted; if the page never fills, the caller's later lookups fail.
        AppDriver.waitFor(5000, () -> Viewer.findText(page.getWindow().getDecorView(), TITLE) != null);
        return page;
    }
}
