/*
 * Schedules, cancels and shows reminder notifications through one broadcast action.
 * scheduleReminder packs the reminder's name, channel and start time into the intent extras, so
 * onReceive can build the notification from the intent alone. cancelReminder builds a matching
 * intent so the system finds the same pending intent. The reminder id serves as both the
 * pending-intent request code and the notification id.
 */
package tv.perception.android.aio.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.util.DateFormatter;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;

import tv.perception.android.aio.R;

/**
 * Local alarms for the reminders of the older screens: scheduling sets an alarm at the
 * programme start minus the reminder's lead time; when it goes off a notification names the
 * programme, its channel and start time. Alarms are keyed by the reminder id.
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String ACTION_REMINDER = "tv.perception.android.aio.action.REMINDER";
    private static final String EXTRA_ID = "reminderId";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_CHANNEL = "channelId";
    private static final String EXTRA_START = "startTime";
    private static final String CHANNEL_ID = "reminders";

    /**
     * The request code is the reminder id, so each reminder gets its own pending intent.
     * FLAG_UPDATE_CURRENT replaces the extras when the same reminder is scheduled again.
     * FLAG_IMMUTABLE is added only on API 23 and later, where the flag exists.
     */
    private static PendingIntent pendingIntent(Context context, int reminderId, Intent intent) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        return PendingIntent.getBroadcast(context, reminderId, intent, flags);
    }

    public void scheduleReminder(Context context, int reminderId, ApiReminderModel reminder) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(ACTION_REMINDER)
                .putExtra(EXTRA_ID, reminderId)
                .putExtra(EXTRA_NAME, reminder.getName())
                .putExtra(EXTRA_CHANNEL, reminder.getChannelId())
                .putExtra(EXTRA_START, reminder.getStartTime());
        // The alarm time is the start time minus the lead time, both in milliseconds. For example,
        // a start of 1,000,000 ms with a lead of 600,000 ms rings at 400,000 ms. RTC_WAKEUP wakes
        // the device when the alarm is due.
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, reminder.getStartTime() - reminder.getRemindAheadTime(),
                pendingIntent(context, reminderId, intent));
    }

    public void cancelReminder(Context context, int reminderId) {
        // Pending intents are matched by action, component and request code, and extras are
        // ignored. This bare intent therefore finds and cancels the alarm set with the full one.
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(ACTION_REMINDER);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(pendingIntent(context, reminderId, intent));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast without the reminder action is ignored.
        if (!ACTION_REMINDER.equals(intent.getAction())) {
            return;
        }
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8. Creating a channel that already exists
        // only updates its name, so doing it on every alarm does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.nav_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A missing channel extra falls back to id 0, and a missing start falls back to 0. When
        // the channel name is empty, the text shows only the time.
        String channel = ChannelRepository.getChannelName(intent.getIntExtra(EXTRA_CHANNEL, 0));
        String when = DateFormatter.formatTime(intent.getLongExtra(EXTRA_START, 0));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(intent.getStringExtra(EXTRA_NAME))
                .setContentText(channel.length() > 0 ? channel + " " + when : when)
                .setAutoCancel(true);
        // Reusing the reminder id means a repeated alarm for the same reminder replaces its
        // earlier notification instead of adding another.
        notifications.notify(intent.getIntExtra(EXTRA_ID, 0), builder.build());
    }
}
