/*
 * Shows reminder notifications and handles their dismissal. A broadcast without the dismiss action
 * takes the next reminder from ReminderStore, skips it if its unique id is already in shownIds,
 * and otherwise builds a high-priority notification with tap, button and delete intents, posts it
 * under the reminder's unique id and asks ReminderStore to reschedule. A broadcast with the
 * dismiss action comes from the delete intent built here and marks that reminder dismissed. The
 * builder and reminder fields stay on the instance, so an image that arrives later can repost the
 * same notification with a large icon unless the reminder was dismissed by then.
 */
package tv.perception.android.receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.c.a.ac;
import com.c.a.t;

import java.util.Calendar;
import java.util.Random;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.EpgRepository;
import tv.perception.android.data.Preferences;
import tv.perception.android.helper.Logger;
import tv.perception.android.helper.NotificationChannels;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.model.Epg;
import tv.perception.android.model.Reminder;
import tv.perception.clients.mobile.android.Harrow;

public class NotificationsAlarmReceiver extends BroadcastReceiver {
    /**
     * Shared between onReceive and the image callback, so updateNotification can rebuild the
     * notification already posted; it is null until this instance has shown a reminder.
     */
    private NotificationCompat.Builder builder;
    /**
     * Last reminder handled by this instance, whether shown or dismissed; updateNotification reads
     * its dismissed flag.
     */
    private Reminder reminder;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Matches the action put on the delete intent below, so clearing the notification routes
        // back to this branch.
        if (intent.getAction() != null && intent.getAction().equals("tv.perception.android.DISMISS_REMINDER")) {
            // The delete intent built below always puts the reminder under "Reminder", which this
            // read relies on.
            reminder = (Reminder) intent.getExtras().getSerializable("Reminder");
            tv.perception.android.reminders.ReminderStore.dismiss(reminder);

            Logger.log("[REMINDER] Received dissmiss reminder intent for reminder id " + reminder.getId() + " isDismissed:" + reminder.isDismissed());
        } else {
            // Any other action, or none, means showing the next due reminder.
            reminder = tv.perception.android.reminders.ReminderStore.getNextToShow();
            if (reminder == null) {
                Logger.log("[REMINDER] Received reminder show for null reminder");
            } else {
                Logger.log("[REMINDER] Received reminder show for reminder " + reminder.toString());

                // The shown-id set stops one reminder from being notified twice when the receiver
                // fires again; the id is added before the notification is built, so it counts as
                // shown even if posting fails later.
                if (tv.perception.android.reminders.ReminderStore.shownIds.contains(reminder.getUniqueId())) {
                    Logger.log("[REMINDER] This reminder has already been shown.");
                } else {
                    Logger.log("[REMINDER] This reminder hasn't been shown until now.");
                    tv.perception.android.reminders.ReminderStore.shownIds.add(reminder.getUniqueId());
                    // Construct a PendingIntent that should be launched when the Notification is tapped
                    Intent activityIntent = new Intent(context, Harrow.class);
                    activityIntent.putExtra("Reminder", reminder);
                    // The same Random supplies the request code of every PendingIntent built for
                    // this notification, including the tap intent here.
                    Random random = new Random();
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // The placeholders ${channel}, ${time} and ${notes} in ReminderText become the
                    // channel name, formatted start time and reminder name.
                    String title = context.getString(R.string.ReminderText)
                            .replace("${channel}", reminder.getChannelName())
                            .replace("${time}", TimeFormatter.formatTime(reminder.getStartTime()))
                            .replace("${notes}", reminder.getName());

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(reminder.getStartTime());
                    // Zeroing the seconds makes the notification timestamp the start minute: a
                    // start at 20:15:42 shows as 20:15:00.
                    calendar.set(Calendar.SECOND, 0);

                    // Construct the Notification
                    builder = new NotificationCompat.Builder(context, NotificationChannels.getDefaultChannelId(App.getContext()));
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setSmallIcon(R.drawable.notification_icon);
                    // setColor is applied only from Lollipop on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder.setColor(ContextCompat.getColor(context, R.color.skincolor80));
                    }
                    builder.setContentTitle(title);
                    builder.setContentInfo(reminder.getChannelName() + " (" + TimeFormatter.formatTime(reminder.getStartTime()) + ")");
                    builder.setContentText(reminder.getName());
                    builder.setWhen(calendar.getTimeInMillis());
                    builder.setContentIntent(pendingIntent);
                    builder.setAutoCancel(true);
                    // The LED blinks in skincolor, 500 ms on and 500 ms off.
                    builder.setLights(ContextCompat.getColor(context, R.color.skincolor), 500, 500);
                    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    // Sharing the "reminder" group key lets the system bundle several reminder
                    // notifications together.
                    builder.setGroup("reminder");

                    // Add custom actions
                    Intent intentPlay = new Intent(context, NotificationActionButtonReceiver.class);
                    intentPlay.setAction("button_action_watch_live");
                    intentPlay.putExtra("reminder_id_tag", reminder);
                    // Each button intent gets a random request code, so a later reminder does not
                    // overwrite the extra of a visible one.
                    PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(context, random.nextInt(), intentPlay,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    Intent intentPause = new Intent(context, NotificationActionButtonReceiver.class);
                    intentPause.setAction("button_action_catch_up");
                    intentPause.putExtra("reminder_id_tag", reminder);
                    PendingIntent pendingIntentPause = PendingIntent.getBroadcast(context, random.nextInt(), intentPause,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    Intent intentRecord = new Intent(context, NotificationActionButtonReceiver.class);
                    intentRecord.setAction("button_action_record_now");
                    intentRecord.putExtra("reminder_id_tag", reminder);
                    PendingIntent pendingIntentRecord = PendingIntent.getBroadcast(context, random.nextInt(), intentRecord,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    // Buttons are added only when the reminder carries EPG data; without it the
                    // notification only has its tap and delete behaviour.
                    Epg epg = reminder.getEpg();

                    if (epg != null) {
                        final boolean isPlayable = reminder.isPlayable();
                        final long pltvTimespan = reminder.getPltvTimespan();
                        // Recording needs both the platform PVR flag and the reminder's own PVR
                        // flag to be on.
                        final boolean capabilityRecord = reminder.isPlatformPvrEnabled() && reminder.isPvrEnabled();
                        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();

                        if (epg.canBeWatched(isPlayable)) {
                            // Below Lollipop the dark icon is used, from Lollipop on the light
                            // one.
                            final NotificationCompat.Action watchAction =
                                    new NotificationCompat.Action(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                                            R.drawable.ic_notification_tv_dark : R.drawable.ic_notification_tv_light,
                                            context.getString(R.string.Watch), pendingIntentPlay);
                            builder.addAction(watchAction);
                            watchAction.icon = R.drawable.ic_notification_tv_dark;
                            // Each action is also added to the wearable extender, so wearables get
                            // the same buttons.
                            builder.extend(wearableExtender.addAction(watchAction));
                        }
                        // Start over and catch up both fire pendingIntentPause, which carries the
                        // catch-up action, and only one of them is added; start over wins when
                        // both apply.
                        if (epg.canBeStartedOver(isPlayable, pltvTimespan)) {
                            // start over
                            final NotificationCompat.Action startOverAction =
                                    new NotificationCompat.Action(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                                            R.drawable.ic_notification_timeshift_dark : R.drawable.ic_notification_timeshift_light,
                                            context.getString(R.string.StartOver), pendingIntentPause);
                            builder.addAction(startOverAction);
                            startOverAction.icon = R.drawable.ic_notification_timeshift_dark;
                            builder.extend(wearableExtender.addAction(startOverAction));
                        } else if (epg.canBeCatchedUp(isPlayable, pltvTimespan)) {
                            // catch up
                            final NotificationCompat.Action catchUpAction = new NotificationCompat.Action(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                                    R.drawable.ic_notification_timeshift_dark : R.drawable.ic_notification_timeshift_light,
                                    context.getString(R.string.CatchUp), pendingIntentPause);
                            builder.addAction(catchUpAction);
                            catchUpAction.icon = R.drawable.ic_notification_timeshift_dark;
                            builder.extend(wearableExtender.addAction(catchUpAction));
                        }
                        // This button sends button_action_record_now, which
                        // NotificationActionButtonReceiver turns into a schedule or an immediate
                        // recording.
                        if (epg.canBeRecordedNow(capabilityRecord)) {
                            final NotificationCompat.Action recordNowAction = new NotificationCompat.Action(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                                    R.drawable.ic_notification_record_dark : R.drawable.ic_notification_record_light,
                                    context.getString(R.string.ScheduleRecording), pendingIntentRecord);
                            builder.addAction(recordNowAction);
                            recordNowAction.icon = R.drawable.ic_notification_record_dark;
                            builder.extend(wearableExtender.addAction(recordNowAction));
                        }

                        // Applying the extender after all actions puts the full wearable action
                        // list into the notification.
                        builder.extend(wearableExtender);
                    }

                    // Load the programme image for the notification
                    final Epg currentEpg = EpgRepository.getEpg(reminder.getChannelId(), reminder.getStartTime());
                    if (currentEpg != null) {
                        // The first argument depends on whether the device runs below Lollipop.
                        String url = currentEpg.getImageUrl(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP, true);

                        // Download icon
                        t.a(App.getContext())
                                .a(url)
                                .a(new ac() {

                                    @Override
                                    public void a(Drawable drawable) {
                                        // Nothing to do
                                    }

                                    @Override
                                    public void a(Bitmap bitmap, t.d_2 from) {
                                        updateNotification(bitmap);
                                    }

                                    @Override
                                    public void b(Drawable drawable) {

                                    }
                                });
                    }

                    // A sound is set on the builder only when one is stored in Preferences.
                    if (Preferences.getNotificationSound() != null) {
                        builder.setSound(Preferences.getNotificationSound());
                    }

                    // Clearing the notification sends this intent back to this receiver with the
                    // dismiss action, so the dismissal is recorded in ReminderStore.
                    Intent dismissIntent = new Intent(context, NotificationsAlarmReceiver.class);
                    dismissIntent.setAction("tv.perception.android.DISMISS_REMINDER");
                    dismissIntent.putExtra("Reminder", reminder);
                    PendingIntent pendingIntentDismiss = PendingIntent.getBroadcast(context, random.nextInt(),
                            dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setDeleteIntent(pendingIntentDismiss);

                    // Trigger the notification
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    try {
                        // Using the reminder's unique id as the notification id lets the later
                        // image update replace this notification instead of adding a second one.
                        notificationManager.notify(reminder.getUniqueId(), builder.build());
                    } catch (RuntimeException e) {
                        Logger.log("[NOTIFICATION] issue BAK-1619 error:" + e);
                    }

                    // Rescheduling happens only on the path that posts a new notification; null
                    // and already-shown reminders skip it.
                    tv.perception.android.reminders.ReminderStore.reschedule(true);
                }
            }
        }
    }

    /**
     * Called from the image callback, possibly after onReceive has returned; it reuses the stored
     * builder, so the notification keeps its title, intents and actions and only gains the large
     * icon.
     */
    private void updateNotification(Bitmap bitmap) {
        if (builder != null && reminder != null) {
            Logger.log("[REMINDER] updateNotification reminder ID:" + reminder.getId() + " reminder.isDismissed:" + reminder.isDismissed());

            // Checks the dismissed flag of the reminder held in this instance, so a reminder
            // marked dismissed is not reposted when its image arrives.
            if (!reminder.isDismissed()) {
                builder.setLargeIcon(bitmap);
                NotificationManager notificationManager = (NotificationManager) App.getContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                try {
                    notificationManager.notify(reminder.getUniqueId(), builder.build());
                } catch (RuntimeException e) {
                    Logger.log("[NOTIFICATION] issue BAK-1619 error:" + e);

                }
            }
        }
    }
}
