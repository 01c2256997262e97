/*
 * Runs a two-minute unlock window kept in static state. setPendingAction stores a pass, and
 * scheduleRestart arms an RTC_WAKEUP alarm that starts this service; onStartCommand then drops the
 * pass, sends RestrictedEvent(true) and stops at once. cancelScheduledRestart removes that alarm
 * by rebuilding the same PendingIntent, and applyProtection chooses between arming and cancelling
 * for protected items. recordActivityTime and checkInactivity run a separate two-minute idle check
 * on lastActiveTime.
 */
package tv.perception.android.restrictions;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import tv.perception.android.helper.Logger;
import tv.perception.android.restrictions.events.RestrictedEvent;
import tv.perception.android.restrictions.events.ServiceExpiredEvent;
import tv.perception.android.restrictions.events.ServiceStartEvent;

public class RestrictedService extends Service {
    private static final String TAG = RestrictedService.class.getSimpleName();
    /**
     * Set when scheduleRestart arms the alarm and reset by cancelScheduledRestart or
     * onStartCommand; while it is true, later scheduleRestart calls keep the first deadline rather
     * than pushing it back.
     */
    public static boolean serviceAlreadyRunning = false;
    /**
     * Wall-clock millis from recordActivityTime; it stays 0 until the first call, so
     * checkInactivity run before then finds the window already passed.
     */
    private static long lastActiveTime;
    public static String pendingAction;

    public static synchronized void clearPendingAction() {
        pendingAction = null;
    }

    public static synchronized void setPendingAction(String pass) {
        pendingAction = pass;
        EventBus.getDefault().c(new RestrictedEvent(false));
    }

    /**
     * A null restrictable, or one whose isProtected is false, changes nothing; otherwise
     * unprotected true cancels the alarm and false arms it.
     */
    public static void applyProtection(Context context, Restrictable restrictable, boolean unprotected) {
        if (restrictable == null) return;
        if (restrictable.isProtected()) {
            if (unprotected) {
                RestrictedService.cancelScheduledRestart(context);
            } else {
                RestrictedService.scheduleRestart(context);
            }
        }
    }

    public static void scheduleRestart(Context context) {
        Logger.log("[" + TAG + "] startService isServiceAlreadyRunning:" + serviceAlreadyRunning + " context:" + context + " class:" + context.getClass().toString());
        if (!serviceAlreadyRunning) {
            serviceAlreadyRunning = true;
            // The service is started two minutes from now
            Calendar calendarAlarm = Calendar.getInstance();
            calendarAlarm.add(Calendar.MILLISECOND, 120000);
            // Request code 1098 plus an explicit intent for this class identify the PendingIntent;
            // cancelScheduledRestart builds the same pair so that its cancel matches this alarm.
            PendingIntent pi = PendingIntent.getService(context, 1098, new Intent(context, RestrictedService.class), 0);
            AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, calendarAlarm.getTimeInMillis(), pi);
        }
        // Sent on every call, even when an alarm was already armed and nothing new was scheduled.
        EventBus.getDefault().c(new ServiceStartEvent(context.getClass(), true));
    }

    public static void cancelScheduledRestart(Context context) {
        serviceAlreadyRunning = false;
        Logger.log("[" + TAG + "] cancelService");
        // FLAG_UPDATE_CURRENT returns the matching PendingIntent or creates one; both it and the
        // AlarmManager entry are cancelled, so neither can start the service later.
        PendingIntent pi = PendingIntent.getService(context, 1098, new Intent(context, RestrictedService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        pi.cancel();
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        am.cancel(pi);
    }

    public static void recordActivityTime() {
        Calendar calendar = Calendar.getInstance();
        lastActiveTime = calendar.getTimeInMillis();
    }

    // Clears the pending action once more than two minutes passed since the last recorded activity
    public static void checkInactivity() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(lastActiveTime);
        calendar2.add(Calendar.MILLISECOND, 120000);
        // Strict comparison: with lastActiveTime at 10:00:00.000 the pass is cleared only once the
        // clock is past 10:02:00.000.
        if (calendar.getTimeInMillis() > calendar2.getTimeInMillis()) {
            clearPendingAction();
            EventBus.getDefault().c(new RestrictedEvent(true));
            EventBus.getDefault().c(new ServiceExpiredEvent(true));
        }
    }

    @Override
    public void onCreate() {
        Logger.log("[" + TAG + "] onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.log("[" + TAG + "] onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("[" + TAG + "] onStartCommand intent:" + intent + " flags:" + flags + " startId:" + startId);
        // Reached when the alarm fires; resetting the flag lets a later scheduleRestart arm a new
        // alarm.
        serviceAlreadyRunning = false;
        RestrictedService.clearPendingAction();
        EventBus.getDefault().c(new RestrictedEvent(true));
        stopSelf(startId);
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.log("[" + TAG + "] onTaskRemoved");
        // Removing the app's task cancels the alarm, so no expiry runs after that.
        cancelScheduledRestart(this);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        Logger.log("[" + TAG + "] onDestroy");
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("[" + TAG + "] onConfigurationChanged newConfig:" + newConfig);
    }
}
