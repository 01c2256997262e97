/*
 * Plays movies and series episodes through the app under Robolectric against a backend that
 * tearDown stops after each test. The tests check the stream URL handed to the player, moves
 * across episode and season boundaries, the sign-in and subscription prompts for paid episodes,
 * and resuming from watch history. Each test starts with Viewer.start, reaches a quick view or a
 * series page, and follows player activities through AppDriver. A player that another player
 * starts is launched from the queue of started intents by Viewer.nextPlayer. hasTrack scans the
 * current track groups for a subtitle.
 */
package tv.perception.android.aio.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.MimeTypes;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.auth.LoginActivity;
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity;
import tv.perception.android.aio.ui.exoplayer.NoAccessToContentDialog;
import tv.perception.android.aio.ui.exoplayer.PlayerActivity;
import tv.perception.android.aio.ui.exoplayer.fragments.SeriesDialogFragment;
import tv.perception.android.aio.ui.exoplayer.fragments.SettingDialogFragment;
import tv.perception.android.aio.ui.main.popUp.MovieDetailsPopup;
import tv.perception.android.aio.ui.seriesDetails.SeriesDetailActivity;

/** Play a movie or an episode. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * A free movie from its quick view; its stream is prepared once (no second prepare starts
     * it over), and the settings list the stream's qualities and subtitles.
     */
    @Test
    public void freeMovieGetsTheStandInsStreamWithQualitiesAndSubtitles() throws Exception {
        Activity main = Viewer.start();
        MovieDetailsPopup quickView = Viewer.quickView(main, "رود آرام");
        AppDriver.tap(quickView.getView().findViewById(R.id.img_poster));
        PlayerActivity player = (PlayerActivity) AppDriver.follow(main, PlayerActivity.class, 5000);
        Player exo = Viewer.player(player);
        // A one-element array lets the anonymous listener increment the count; exactly 1 is
        // expected, so the playlist must be set after this listener is attached.
        int[] prepared = {0};
        exo.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                // Only playlist changes count and other timeline reasons add 0, so a count of 2
                // would mean the media was set a second time.
                prepared[0] += reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED ? 1 : 0;
            }
        });
        assertTrue(AppDriver.waitFor(10000, exo::isPlaying));
        // The condition never holds, so this just lets 3000 ms pass, giving a second prepare time
        // to show up before the count is checked.
        AppDriver.waitFor(3000, () -> false);
        assertEquals(1, prepared[0]);

        assertEquals(AppDriver.backend.baseUrl() + "media/vod/1/master.m3u8",
                exo.getCurrentMediaItem().playbackProperties.uri.toString());
        // Subtitle tracks are known only once tracks load, so this waits for a group holding a
        // WebVTT format with language en.
        assertTrue(AppDriver.waitFor(5000, () -> hasTrack(exo.getCurrentTrackGroups(), MimeTypes.TEXT_VTT, "en")));
        assertNotNull(Viewer.findText(player.getWindow().getDecorView(), "رود آرام"));

        Viewer.tapControl(player, R.id.img_setting);
        SettingDialogFragment settings = Viewer.shown(player, SettingDialogFragment.class, 3000);
        List<String> rows = AppDriver.texts(settings.getView());
        // Each label must equal a row's whole text; the message lists every row on failure.
        for (String row : new String[] {"360", "720", "English", "خاموش"}) {
            assertTrue(row + " in " + rows, rows.contains(row));
        }
    }

    /** A guest who picks a paid episode in the player's episode list is asked to sign in (401). */
    @Test
    public void guestPickingAPaidEpisodeIsAskedToSignIn() throws Exception {
        Activity main = Viewer.start();
        SeriesDetailActivity page = Viewer.seriesPage(main, "شهر شیشه‌ای");
        PlayerActivity free = Viewer.playEpisode(page, 0);

        Viewer.tapControl(free, R.id.btn_episode_list);
        SeriesDialogFragment episodes = Viewer.shown(free, SeriesDialogFragment.class, 3000);
        // Row 1 is the second episode; picking it finishes the current player at once, which the
        // next line checks before any waiting.
        Viewer.tapRow(episodes.getView().findViewById(R.id.vgv_episodes), 1);
        assertTrue(free.isFinishing());
        // Robolectric does not launch the new player by itself; nextPlayer takes its intent from
        // the start queue, launches it and waits up to 5000 ms.
        PlayerActivity paid = Viewer.nextPlayer(5000);

        NoAccessToContentDialog dialog = Viewer.shown(paid, NoAccessToContentDialog.class, 8000);
        assertNotNull(Viewer.findText(dialog.getView(), "برای تماشای این محتوا لطفا وارد شوید"));
        // The refused episode's player has no media item at all, not just a stopped one.
        assertNull(Viewer.player(paid).getCurrentMediaItem());
        AppDriver.tap(dialog.getView().findViewById(R.id.btn_state));
        // Only the started intent's class is checked; the sign-in screen itself is never run.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    /**
     * A signed-in user without the package, when a free episode ends, goes on to the paid next one
     * and is offered the subscription (402).
     */
    @Test
    public void signedInUserReachingAPaidEpisodeIsOfferedTheSubscription() throws Exception {
        Activity main = Viewer.start();
        Viewer.signIn(main, "09120000002");
        SeriesDetailActivity page = Viewer.seriesPage(main, "شهر شیشه‌ای");
        PlayerActivity free = Viewer.playEpisode(page, 0);

        // Nothing is tapped here: the free episode plays to its end and the app itself starts the
        // next player, allowed up to 20000 ms.
        PlayerActivity paid = Viewer.nextPlayer(20000);
        assertTrue(free.isFinishing());
        NoAccessToContentDialog dialog = Viewer.shown(paid, NoAccessToContentDialog.class, 8000);
        assertNull(Viewer.player(paid).getCurrentMediaItem());
        assertNotNull(Viewer.findText(dialog.getView(), "برای تماشای این محتوا لطفا اشتراک تهیه فرمایید."));
        AppDriver.tap(dialog.getView().findViewById(R.id.btn_state));
        assertEquals(BuyPackageActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    /**
     * The episode list, then the no-access dialog, open while the player is re-created (a
     * rotation): the episode list comes back and plays the picked episode; the no-access dialog
     * closes and the new player asks the guest to sign in.
     */
    @Test
    public void playerDialogsOpenThroughARecreate() throws Exception {
        PlayerActivity free = Viewer.playEpisode(Viewer.seriesPage(Viewer.start(), "شهر شیشه‌ای"), 0);
        Viewer.tapControl(free, R.id.btn_episode_list);
        assertNotNull(Viewer.shown(free, SeriesDialogFragment.class, 3000));
        // The episode list must be shown on the new instance within 3000 ms, and the row tapped is
        // on that restored list.
        PlayerActivity again = (PlayerActivity) AppDriver.recreate(free);
        SeriesDialogFragment episodes = Viewer.shown(again, SeriesDialogFragment.class, 3000);
        Viewer.tapRow(episodes.getView().findViewById(R.id.vgv_episodes), 1);
        PlayerActivity paid = Viewer.nextPlayer(5000);

        assertNotNull(Viewer.shown(paid, NoAccessToContentDialog.class, 8000));
        PlayerActivity asked = (PlayerActivity) AppDriver.recreate(paid);
        NoAccessToContentDialog dialog = Viewer.shown(asked, NoAccessToContentDialog.class, 8000);
        // Counts fragments of that type, so a restored dialog plus one newly shown by the
        // re-created player would make 2 and fail.
        assertEquals(1, asked.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NoAccessToContentDialog).count());
        AppDriver.tap(dialog.getView().findViewById(R.id.btn_state));
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    /** When an episode ends, the player goes on to the next one, across into the next season. */
    @Test
    public void endOfASeasonsLastEpisodePlaysTheNextSeasonsFirst() throws Exception {
        Activity main = Viewer.start();
        SeriesDetailActivity page = Viewer.seriesPage(main, "قصه‌های شمال");
        // Row 2 is the third row of the first season, whose stream is media 222; the next step
        // expects the following season to come after it.
        PlayerActivity third = Viewer.playEpisode(page, 2);
        assertEquals(AppDriver.backend.baseUrl() + "media/vod/222/master.m3u8",
                Viewer.player(third).getCurrentMediaItem().playbackProperties.uri.toString());

        // The episode plays out with nothing tapped; its successor's stream, 223, belongs to the
        // next season's first episode.
        PlayerActivity next = Viewer.nextPlayer(20000);
        assertTrue("the ended player made way", third.isFinishing());
        assertEquals(AppDriver.backend.baseUrl() + "media/vod/223/master.m3u8",
                Viewer.player(next).getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(AppDriver.waitFor(3000,
                () -> Viewer.findText(next.getWindow().getDecorView(), "قصه‌های شمال - فصل 2 قسمت 1") != null));
    }

    /** A position left off at is saved, and watch history resumes from it on the next play. */
    @Test
    public void positionLeftOffIsResumedFromWatchHistory() throws Exception {
        Activity main = Viewer.start();
        Viewer.signIn(main, "09120000003");
        AppDriver.tap(Viewer.quickView(main, "قایق‌های کاغذی").getView().findViewById(R.id.img_poster));
        PlayerActivity first = Viewer.waitForPlayer(main);
        Player exo = Viewer.player(first);
        // Lets at least 5000 ms play, the lower bound of the range checked below; the wait itself
        // is not asserted.
        AppDriver.waitFor(10000, () -> exo.getCurrentPosition() >= 5000);
        Viewer.tapControl(first, R.id.img_pause);
        // The pause reaches the player's own thread a moment later, and its final position comes
        // back after it: a task queued there behind the pause marks that, and the position is read then.
        CountDownLatch paused = new CountDownLatch(1);
        // The Handler posts onto the playback looper, so the countdown runs only after the pause
        // already queued there.
        new Handler(((ExoPlayer) exo).getPlaybackLooper()).post(paused::countDown);
        assertTrue(paused.await(5, TimeUnit.SECONDS));
        // Drains the main looper so state the playback thread posted back is applied before the
        // position is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Whole seconds, e.g. 7400 ms gives 7; the upper bound of 12 allows for play that went on
        // after the 5 s wait before the pause took hold.
        long leftAt = exo.getCurrentPosition() / 1000;
        assertTrue("paused at " + leftAt, leftAt >= 5 && leftAt < 12);
        // Moves the main looper's clock on 30 s, so any app timers due in that span run before the
        // backend is polled.
        Viewer.letSecondsPass(30);
        String token = AppDriver.backend.loginToken("09120000003");
        // Polls the backend for movie 3 with the user's own token until its saved second equals
        // leftAt.
        assertTrue("the stand-in holds the position", AppDriver.waitFor(5000,
                () -> Viewer.savedSecond(token, 3) == leftAt));
        // Goes out through the activity's own back handling, and AppDriver.back then brings the
        // test back to main.
        first.onBackPressed();
        AppDriver.back(first, main);

        Viewer.tap(AppDriver.find(main.getWindow().getDecorView(), TabLayout.class), "تاریخچه");
        Viewer.tapListed(main.getWindow().getDecorView(), "قایق‌های کاغذی");
        PlayerActivity again = Viewer.waitForPlayer(main);
        // Compared in milliseconds with a 500 ms tolerance: a saved 7 s expects a position between
        // 6500 and 7500.
        assertEquals(leftAt * 1000, Viewer.player(again).getCurrentPosition(), 500);
    }

    /**
     * Checks every format in every group and returns true at the first one whose sample MIME type
     * and language both equal the arguments; it returns false when there are no groups or none
     * match. A null field on a format never matches, because equals is called on the arguments.
     */
    private static boolean hasTrack(TrackGroupArray groups, String mimeType, String language) {
        for (int i = 0; i < groups.length; i++) {
            for (int j = 0; j < groups.get(i).length; j++) {
                Format format = groups.get(i).getFormat(j);
                if (mimeType.equals(format.sampleMimeType) && language.equals(format.language)) {
                    return true;
                }
            }
        }
        return false;
    }
}
