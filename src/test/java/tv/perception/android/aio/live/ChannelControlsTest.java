package tv.perception.android.aio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.channel.ChannelLiveActivity;
import tv.perception.android.aio.ui.channel.adapter.AllChannelAdapter;

/** The channel screen's controls: channel list, events, bookmark, quality. */
@RunWith(RobolectricTestRunner.class)
public class ChannelControlsTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Channel list dialog: picking another channel of the group switches the screen to it. */
    @Test
    public void channelListSwitchesToThePickedChannel() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        LiveDriver.tap(channel, R.id.btn_channel_list);
        DialogFragment list = LiveDriver.dialog(channel, "AllChannels");
        assertNotNull("channel list", list);
        RecyclerView channels = list.requireView().findViewById(R.id.rcy_view_all_channel);
        assertEquals("[ورزش]", AppDriver.texts(LiveDriver.item(channels, 0)).toString());
        LiveDriver.tap(LiveDriver.rowItem(list.requireView(), AllChannelAdapter.class, "سینما"));
        assertTrue(AppDriver.waitFor(5000, () -> "جدول پخش (سینما)".equals(ChannelLiveTest.text(channel, R.id.txt_channel_name))));
    }

    /** Events dialog: an event of the channel plays its first chapter. */
    @Test
    public void channelEventPlaysItsFirstChapter() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        LiveDriver.tap(channel, R.id.btn_channel_events);
        DialogFragment events = LiveDriver.dialog(channel, "name");
        assertNotNull("events dialog", events);
        RecyclerView list = events.requireView().findViewById(R.id.recycler_view_event_item);
        LiveDriver.tap(LiveDriver.item(list, 0));
        LiveDriver.assertPlays(channel, "media/event/101/master.m3u8");
        assertEquals("فینال جام", ChannelLiveTest.text(channel, R.id.txt_event_child_title));
    }

    /**
     * The events dialog, then the channel list, open while the screen is re-created (a rotation):
     * the events dialog closes; the channel list comes back and switches the new screen to a channel.
     */
    @Test
    public void dialogsOpenThroughARecreate() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        LiveDriver.tap(channel, R.id.btn_channel_events);
        assertNotNull("events dialog", LiveDriver.dialog(channel, "name"));
        ChannelLiveActivity again = (ChannelLiveActivity) AppDriver.recreate(channel);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("name"));
        AppDriver.waitFor(8000, () -> "جدول پخش (ورزش)".equals(ChannelLiveTest.text(again, R.id.txt_channel_name)));

        LiveDriver.tap(again, R.id.btn_channel_list);
        assertNotNull("channel list", LiveDriver.dialog(again, "AllChannels"));
        ChannelLiveActivity third = (ChannelLiveActivity) AppDriver.recreate(again);
        AppDriver.waitFor(8000, () -> "جدول پخش (ورزش)".equals(ChannelLiveTest.text(third, R.id.txt_channel_name)));
        DialogFragment list = LiveDriver.dialog(third, "AllChannels");
        LiveDriver.tap(LiveDriver.rowItem(list.requireView(), AllChannelAdapter.class, "سینما"));
        assertTrue(AppDriver.waitFor(5000, () -> "جدول پخش (سینما)".equals(ChannelLiveTest.text(third, R.id.txt_channel_name))));
    }

    /** Bookmark: a signed-in user's tap keeps the channel among the user's favourites. */
    @Test
    public void bookmarkKeepsTheChannelInFavourites() throws Exception {
        Activity home = LiveDriver.home();
        LiveDriver.signIn(home, "09120000051", "pass1234");
        ChannelLiveActivity channel = LiveDriver.openChannel(home, "ورزش");
        LiveDriver.tap(channel, R.id.img_bookmark);
        assertTrue(AppDriver.waitFor(5000, () -> favouriteChannels().contains("\"id\":2")));
    }

    /** Quality setting: the list offers the stream's qualities and a pick caps the player's bitrate. */
    @Test
    public void qualityPickCapsTheBitrate() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        RecyclerView qualities = LiveDriver.list(channel, R.id.recycler_view_qualities);
        assertTrue(AppDriver.waitFor(5000, () -> qualities.getAdapter() != null && qualities.getAdapter().getItemCount() == 3));
        // A tap on the picture toggles the controls; when they still show from the start, the first
        // tap hides them and the second brings them up for their full time.
        PlayerView view = channel.findViewById(R.id.player_view_live_video);
        shadowOf(Looper.getMainLooper()).idle();
        if (view.isControllerVisible()) {
            LiveDriver.tap(view);
        }
        LiveDriver.tap(view);
        LiveDriver.tap(channel, R.id.img_full_screen_enter_exit);
        LiveDriver.tap(channel, R.id.img_view_setting);
        LiveDriver.tap(AppDriver.find(LiveDriver.itemWithText(qualities, "720"), RadioButton.class));
        DefaultTrackSelector selector = (DefaultTrackSelector) LiveDriver.player(channel).getTrackSelector();
        assertEquals(2_400_000, selector.getParameters().maxVideoBitrate);
    }

    static String favouriteChannels() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.backend.baseUrl() + "v4/user/favorite/channel").openConnection();
            c.setRequestProperty("x-auth-token", Hawk.get("TOKEN"));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return e.toString();
        }
    }
}
