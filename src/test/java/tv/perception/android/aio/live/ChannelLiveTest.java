/*
 * Drives the live-channel screen end to end under Robolectric. Each test opens a channel from the
 * home page's channel row through LiveDriver. It then compares what the screen shows, or what the
 * player is handed, with what the test backend returns for the same channel path. Every test
 * starts the backend through LiveDriver.home(), and tearDown stops it after each test, so no
 * backend state carries over. The static helpers text, calender and titles read a view's text and
 * pull arrays out of the backend JSON; the other test classes in this package reuse text.
 */
package tv.perception.android.aio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.channel.ChannelLiveActivity;
import tv.perception.android.aio.ui.channel.adapter.DaysAdapter;

/** Watch a live channel with its EPG, catch-up and NVOD, from the home page's channel row. */
@RunWith(RobolectricTestRunner.class)
public class ChannelLiveTest {

    @After
    public void tearDown() {
        // Runs after each test, failed ones included, so the backend started by LiveDriver.home()
        // never carries into the next test.
        AppDriver.stopBackend();
    }

    /** A channel from the home row opens and its player is handed the stand-in's live stream. */
    @Test
    public void channelFromHomeRowPlaysItsLiveStream() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        // The header wraps the channel name in the schedule caption, so matching it confirms the
        // right channel loaded and not just that the activity started.
        assertEquals("جدول پخش (ورزش)", text(channel, R.id.txt_channel_name));
        // The player must be handed channel 2's live playlist with no start parameter, unlike the
        // catch-up and NVOD cases below.
        LiveDriver.assertPlays(channel, "media/live/2/master.m3u8");
        // The list must match the backend's epg array exactly and in order, so a missing, extra or
        // reordered row fails.
        assertEquals(titles(LiveDriver.get("v4/channel/2")), LiveDriver.epgTitles(channel));
        // With no clock skew set, the dialog tag used by the clock test below must be absent.
        assertNull("no invalid-time dialog with the clocks in step", channel.getSupportFragmentManager().findFragmentByTag("timeSetting"));
    }

    /** EPG by day (rule: the day switch): tapping another day lists that day's programmes. */
    @Test
    public void anotherDayListsThatDaysEntries() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        // The second calendar entry is taken as yesterday; its date key feeds the date query and
        // its title is the label of the day button to tap.
        JsonObject yesterday = calender(LiveDriver.get("v4/channel/2")).get(1).getAsJsonObject();
        List<String> expected = titles(LiveDriver.get("v4/channel/2?date=" + yesterday.get("date").getAsString()));
        // Without this, if yesterday's titles matched today's, the later wait would succeed with
        // no day switch at all.
        assertNotEquals(LiveDriver.epgTitles(channel), expected);

        LiveDriver.tap(LiveDriver.rowItem(channel, DaysAdapter.class, yesterday.get("title").getAsString()));
        // The new day's rows arrive asynchronously, so the titles are polled for up to five
        // seconds rather than read once.
        assertTrue(AppDriver.waitFor(5000, () -> LiveDriver.epgTitles(channel).equals(expected)));
    }

    /** Catch-up: a programme that has aired plays its catch-up stream. */
    @Test
    public void pastEntryPlaysItsCatchUpStream() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        JsonObject yesterday = calender(LiveDriver.get("v4/channel/2")).get(1).getAsJsonObject();
        // Entry 3 of yesterday's epg array is taken, relying on the screen keeping the backend
        // order so that list row 3 is this same entry.
        JsonObject entry = LiveDriver.get("v4/channel/2?date=" + yesterday.get("date").getAsString())
                .getAsJsonObject("data").getAsJsonArray("epg").get(3).getAsJsonObject();
        LiveDriver.tap(LiveDriver.rowItem(channel, DaysAdapter.class, yesterday.get("title").getAsString()));
        // The condition never holds and the result is ignored, so this only gives the new day's
        // list time to load before row 3 is tapped.
        AppDriver.waitFor(3000, () -> false);

        LiveDriver.tap(LiveDriver.item(LiveDriver.list(channel, R.id.recycler_view_epg), 3));
        // Catch-up is the same live playlist with the entry's start in seconds as the start
        // parameter; for example, start 5000 gives master.m3u8?start=5000.
        LiveDriver.assertPlays(channel, "media/live/2/master.m3u8?start="
                + entry.get("start").getAsLong());
    }

    /** Rule: catch-up only for past entries; tapping a programme still to come leaves the live stream playing. */
    @Test
    public void comingEntryDoesNotPlay() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        LiveDriver.assertPlays(channel, "media/live/2/master.m3u8");
        // comingRow may switch the list to tomorrow and return 0 when the live row is the day's
        // last one.
        int next = LiveDriver.comingRow(channel, "v4/channel/2");
        LiveDriver.tap(LiveDriver.item(LiveDriver.list(channel, R.id.recycler_view_epg), next));
        AppDriver.waitFor(3000, () -> false);
        // The stream is read again after the pause, so any change of stream caused by the tap
        // fails here.
        LiveDriver.assertPlays(channel, "media/live/2/master.m3u8");
    }

    /** NVOD: a channel of programmes on demand plays the programme on air from its start, at the point it has reached. */
    @Test
    public void nvodChannelPlaysTheAiringProgrammeAtItsPoint() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "اخبار");
        // Channel 1's details are fetched from the backend, apart from the screen, to work out
        // which programme should be on air.
        JsonObject details = LiveDriver.get("v4/channel/1").getAsJsonObject("data");
        long now = details.get("current_timestamp").getAsLong();
        JsonObject airing = null;
        // Keeps the last entry whose half-open range [start, end) holds the server time; with
        // entries that do not overlap, at most one matches.
        for (JsonElement e : details.getAsJsonArray("epg")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("start").getAsLong() <= now && now < o.get("end").getAsLong()) {
                airing = o;
            }
        }
        assertNotNull(airing);
        long start = airing.get("start").getAsLong();
        // Playback must start at the airing programme's start, passed in seconds.
        LiveDriver.assertPlays(channel, "media/live/1/master.m3u8?start=" + start);
        // Elapsed seconds, turned into milliseconds to match ExoPlayer's position; for example,
        // now 1000 and start 900 give 100000 ms.
        long reached = (now - start) * 1000;
        AppDriver.waitFor(5000, () -> Math.abs(LiveDriver.player(channel).getCurrentPosition() - reached) < 60_000);
        // Compared in whole seconds with a 60 s delta, so in the example any position from 40 s to
        // 160 s passes; the margin covers time spent since the details were fetched.
        assertEquals("position (s)", reached / 1000, LiveDriver.player(channel).getCurrentPosition() / 1000, 60);
    }

    /** Rule: the device-time check (|device - server| >= 90 s); a device clock 2 minutes off the server's shows the invalid-time dialog, which opens the date settings. */
    @Test
    public void deviceClockFarFromServersShowsInvalidTimeDialog() throws Exception {
        Activity home = LiveDriver.home();
        // The skew is set after home() so the home page loads without it, and only the channel
        // screen sees the 120 s gap, which is over the 90 s limit.
        AppDriver.backend.setClockSkew(120);
        ChannelLiveActivity channel = LiveDriver.openChannel(home, "ورزش");
        DialogFragment dialog = LiveDriver.dialog(channel, "timeSetting");
        assertNotNull("invalid-time dialog", dialog);

        LiveDriver.tap(dialog.requireView().findViewById(R.id.btn_setting));
        // The next activity start the app requested must carry the system date-settings action.
        Intent next = AppDriver.nextStarted();
        assertEquals(Settings.ACTION_DATE_SETTINGS, next.getAction());
    }

    /**
     * Fails with ClassCastException if the id is not a TextView, and with NullPointerException if
     * the id is not in the layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JsonArray calender(JsonObject details) {
        // Returns data.calender from the channel details, the list of days the day switch offers.
        return details.getAsJsonObject("data").getAsJsonArray("calender");
    }

    static List<String> titles(JsonObject details) {
        List<String> out = new ArrayList<>();
        // Titles come out in the backend's epg order, which epgTitles is compared against element
        // by element.
        for (JsonElement e : details.getAsJsonObject("data").getAsJsonArray("epg")) {
            out.add(e.getAsJsonObject().get("title").getAsString());
        }
        return out;
    }
}
