package tv.perception.android.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import tv.perception.android.App;
import tv.perception.android.helper.Logger;
import tv.perception.android.model.Reminder;

/**
 * The user's programme reminders, kept in a file of the app (Java serialization, as Reminder is
 * Serializable) so they survive a restart, and the alarm that shows the next one. The alarm goes
 * to NotificationsAlarmReceiver, which shows the reminder and calls reschedule again.
 */
public class ReminderStore {
    private static final String FILE_NAME = "reminders";
    private static final String ALARM_RECEIVER = "tv.perception.android.receivers.NotificationsAlarmReceiver";
    private static final int ALARM_REQUEST_CODE = 1097;

    private static ArrayList<Reminder> reminders;

    @SuppressWarnings("unchecked")
    private static ArrayList<Reminder> load() {
        if (reminders == null) {
            reminders = new ArrayList<>();
            File file = new File(App.getContext().getFilesDir(), FILE_NAME);
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    reminders = (ArrayList<Reminder>) in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    Logger.log(e);
                }
            }
        }
        return reminders;
    }

    /**
     * A copy of the stored reminders, dismissed ones only with includeDismissed.
     */
    public static synchronized ArrayList<Reminder> getReminders(boolean includeDismissed) {
        ArrayList<Reminder> result = new ArrayList<>();
        for (Reminder reminder : load()) {
            if (includeDismissed || !reminder.isDismissed()) {
                result.add(reminder);
            }
        }
        return result;
    }

    /**
     * Sets the alarm for the next reminder to show: the earliest one not dismissed whose
     * programme has not ended, at its start less its remind-ahead time (now when that is past).
     * Without force an alarm that is already set stays. With no reminder left the alarm is
     * cancelled.
     */
    public static synchronized void reschedule(boolean force) {
        Context context = App.getContext();
        Intent intent = new Intent().setClassName(context, ALARM_RECEIVER);
        if (!force && PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }

        long now = System.currentTimeMillis();
        Reminder next = null;
        for (Reminder reminder : getReminders(false)) {
            if (reminder.getEndTime() > now && (next == null || remindTime(reminder) < remindTime(next))) {
                next = reminder;
            }
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (next == null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, Math.max(now, remindTime(next)), pendingIntent);
            Logger.log("[REMINDER]", "next:" + next);
        }
    }

    private static long remindTime(Reminder reminder) {
        return reminder.getStartTime() - reminder.getRemindAheadTime();
    }
}
