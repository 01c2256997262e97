/*
 * Covers programme reminders on the channel screen: setting one from a coming EPG row's bell, the
 * alarm it schedules and the notification that alarm posts. It also covers cancelling a reminder
 * from the bell or from the reminders page, and recreating the screen while the reminder dialog is
 * open. setReminder is the shared step: it picks the next coming row with LiveDriver.comingRow,
 * confirms the reminder dialog and looks up the same programme in the backend schedule. The alarm
 * checks compare against that programme's start. Alarms and notifications are read through
 * Robolectric's shadows, and tearDown stops the backend after each test.
 */
package tv.perception.android.aio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.channel.ChannelLiveActivity;
import tv.perception.android.aio.ui.main.bookmark.adapters.ItemReminderAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** A reminder set for a programme fires at its start; its notification opens the channel. */
    @Test
    public void reminderFiresANotificationThatOpensTheChannel() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        JsonObject entry = setReminder(channel);
        AlarmManager alarms = (AlarmManager) channel.getSystemService(Context.ALARM_SERVICE);
        // Reads the earliest alarm that Robolectric's AlarmManager shadow holds.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The backend start is in seconds and the trigger in milliseconds; for example, start 5000
        // must schedule 5000000.
        assertEquals(entry.get("start").getAsLong() * 1000, alarm.getTriggerAtMs());

        alarm.operation.send();  // the system, at that time
        AppDriver.waitFor(500, () -> false);
        NotificationManager notifications = (NotificationManager) channel.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken, and its text must name the programme.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(shadowOf(shown).getContentText().toString().contains(entry.get("title").getAsString()));

        Activity opened = AppDriver.launch(shadowOf(shown.contentIntent).getSavedIntent());  // the user taps it
        assertTrue(opened instanceof ChannelLiveActivity);
        assertTrue(AppDriver.waitFor(8000, () -> "جدول پخش (ورزش)".equals(ChannelLiveTest.text(opened, R.id.txt_channel_name))));
    }

    /** The reminders page lists a set reminder and cancels it. */
    @Test
    public void remindersPageListsAndCancels() throws Exception {
        Activity home = LiveDriver.home();
        // This test signs in before setting the reminder, then reads the reminder back from the
        // reminders page.
        LiveDriver.signIn(home, "09120000053", "pass1234");
        ChannelLiveActivity channel = LiveDriver.openChannel(home, "ورزش");
        JsonObject entry = setReminder(channel);
        AppDriver.back(channel, home);

        // The outer tab is tapped first, then the reminders tab inside it.
        tab(home.getWindow().getDecorView(), "لیست من");
        tab(home.getWindow().getDecorView(), "یادآوری");
        View row = LiveDriver.rowItem(home, ItemReminderAdapter.class,
                entry.get("title").getAsString());
        LiveDriver.tap(row);
        // Tapping the row shows a dialog under the same reminder tag as the bell, and its yes
        // button removes the reminder.
        DialogFragment dialog = LiveDriver.dialog((FragmentActivity) home, "reminder");
        LiveDriver.tap(dialog.requireView().findViewById(R.id.btn_yes));
        RecyclerView list = home.findViewById(R.id.recycler_view_reminder_history);
        // Read straight after the tap with no wait, so the list must already be empty.
        assertEquals(0, list.getAdapter().getItemCount());
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // The alarm is still listed by the shadow, so the check is that its PendingIntent was
        // cancelled.
        assertTrue("alarm cancelled", shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).isCanceled());
    }

    /** Taps the bell of the next programme to come and says yes; returns that programme as the stand-in lists it. */
    static JsonObject setReminder(ChannelLiveActivity channel) throws Exception {
        int row = LiveDriver.comingRow(channel, "v4/channel/2");
        RecyclerView epg = LiveDriver.list(channel, R.id.recycler_view_epg);
        // The title is read before the tap so the programme can be found in the backend data
        // afterwards.
        String title = ((TextView) LiveDriver.item(epg, row).findViewById(R.id.txt_view_title)).getText().toString();
        LiveDriver.tap(LiveDriver.item(epg, row).findViewById(R.id.img_inform));
        DialogFragment dialog = LiveDriver.dialog(channel, "reminder");
        assertNotNull("reminder dialog", dialog);
        LiveDriver.tap(dialog.requireView().findViewById(R.id.btn_yes));
        // Every calendar day's schedule is fetched, since comingRow may have moved the list to
        // tomorrow.
        for (JsonElement d : LiveDriver.get("v4/channel/2").getAsJsonObject("data").getAsJsonArray("calender")) {
            for (JsonElement e : LiveDriver.get("v4/channel/2?date=" + d.getAsJsonObject().get("date").getAsString())
                    .getAsJsonObject("data").getAsJsonArray("epg")) {
                JsonObject o = e.getAsJsonObject();
                // Start is in seconds, so the clock is divided down to seconds; the first future
                // entry with the title wins, in calendar order and then epg order.
                if (o.get("start").getAsLong() > System.currentTimeMillis() / 1000 && o.get("title").getAsString().equals(title)) {
                    return o;
                }
            }
        }
        // Reached only when no future entry on any listed day has the title.
        throw new AssertionError("no programme " + title);
    }

    /** Taps the tab with that title in any tab bar on screen. */
    static void tab(View root, String title) {
        List<TabLayout> bars = new ArrayList<>();
        // Unlike LiveDriver's collector, this one also walks hidden views but never looks inside a
        // TabLayout.
        collect(root, bars);
        for (TabLayout tabs : bars) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (AppDriver.allTexts(tabs.getTabAt(i).view).contains(title)) {
                    LiveDriver.tap(tabs.getTabAt(i).view);
                    // Gives the chosen tab's page time to show before the next lookup.
                    AppDriver.waitFor(1000, () -> false);
                    return;
                }
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static void collect(View view, List<TabLayout> out) {
        if (view instanceof TabLayout) {
            out.add((TabLayout) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A reminder taken back with the bell does not fire: its alarm is cancelled. */
    @Test
    public void reminderTakenBackWithTheBellIsCancelled() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        int row = LiveDriver.comingRow(channel, "v4/channel/2");
        for (int tap = 0; tap < 2; tap++) {  // the bell sets the reminder, then takes it back
            LiveDriver.tap(LiveDriver.item(LiveDriver.list(channel, R.id.recycler_view_epg), row).findViewById(R.id.img_inform));
            LiveDriver.tap(LiveDriver.dialog(channel, "reminder").requireView().findViewById(R.id.btn_yes));
        }
        AlarmManager alarms = (AlarmManager) channel.getSystemService(Context.ALARM_SERVICE);
        // The second confirm must cancel the PendingIntent of the alarm that the first confirm
        // set.
        assertTrue("alarm cancelled", shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).isCanceled());
    }

    /** The reminder dialog open while the screen is re-created (a rotation): it closes, and the new screen sets a reminder. */
    @Test
    public void reminderDialogOpenThroughARecreate() throws Exception {
        ChannelLiveActivity channel = LiveDriver.openChannel(LiveDriver.home(), "ورزش");
        int row = LiveDriver.comingRow(channel, "v4/channel/2");
        LiveDriver.tap(LiveDriver.item(LiveDriver.list(channel, R.id.recycler_view_epg), row).findViewById(R.id.img_inform));
        assertNotNull("reminder dialog", LiveDriver.dialog(channel, "reminder"));

        // recreate returns the new screen instance, and all later steps use it.
        ChannelLiveActivity again = (ChannelLiveActivity) AppDriver.recreate(channel);
        // The reminder dialog must not come back on the recreated screen.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("reminder"));
        AppDriver.waitFor(8000, () -> LiveDriver.list(again, R.id.recycler_view_epg).getAdapter() != null);
        // A fixed pause, like the one openChannel takes, before the list rows are used.
        AppDriver.waitFor(1500, () -> false);
        JsonObject entry = setReminder(again);
        AlarmManager alarms = (AlarmManager) again.getSystemService(Context.ALARM_SERVICE);
        // The new screen must schedule the alarm at the programme start, in milliseconds.
        assertEquals(entry.get("start").getAsLong() * 1000, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
    }
}
