/*
 * Repeats the platform login call in the background. scheduleAlarm sets a repeating wake-up alarm
 * that starts this service every four hours; each start cancels a login still running and launches
 * a new one on a background task. Removing the app's task cancels the task and the alarm and stops
 * the service; binding is not supported.
 */
package tv.perception.android.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.IBinder;

import java.util.Calendar;

import tv.perception.android.enums.Feature;
import tv.perception.android.helper.Logger;
import tv.perception.android.net.ApiClient;
import tv.perception.android.net.ApiResponse;

public class PlatformService extends Service {

  private LoginTask loginTask;

  public PlatformService() {}

  public static void scheduleAlarm(Context context) {
    int hours = 4;
    Calendar now = Calendar.getInstance();
    // 4 × 60 × 60 × 1000 = 14,400,000 ms, so the first alarm fires four hours from now; the
    // product fits in an int.
    now.add(Calendar.MILLISECOND, hours * 60 * 60 * 1000);
    long firstAlarmTime = now.getTimeInMillis();

    Intent pendingIntent = new Intent(context, PlatformService.class);
    // Request code 1099 and the same target intent must match cancelAlarm, so that it retrieves
    // this PendingIntent and can cancel it.
    PendingIntent platformServicePendingIntent = PendingIntent.getService(context, 1099, pendingIntent, 0);

    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // RTC_WAKEUP uses wall-clock time and wakes the device; the interval repeats the same four
    // hours.
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
        firstAlarmTime, hours * 60 * 60 * 1000L, platformServicePendingIntent);
  }

  @Override
  public void onCreate() {
    Logger.log("[PlatformService] onCreate");
  }

  @Override
  public IBinder onBind(Intent intent) {
    Logger.log("[PlatformService] onBind");
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Logger.log("[PlatformService] onStartCommand intent:" + intent + " flags:" + flags + " startId:" + startId);

    cancelTask();

    loginTask = new LoginTask();
    loginTask.execute();

    // START_STICKY asks the system to recreate the service after it is killed.
    return START_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    Logger.log("[PlatformService] onTaskRemoved");

    cancelTask();
    cancelAlarm();

    stopSelf();
  }

  @Override
  public void onDestroy() {
    Logger.log("[PlatformService] onDestroy");

    cancelTask();
    super.onDestroy();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Logger.log("[PlatformService] onConfigurationChanged newConfig:" + newConfig);
  }

  private void cancelTask() {
    // Only a running task is cancelled; cancel(true) interrupts its worker thread.
    if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING) {
      loginTask.cancel(true);
    }
  }

  public void cancelAlarm() {
    Intent myIntent = new Intent(this, PlatformService.class);
    PendingIntent pendingIntent = PendingIntent.getService(this, 1099, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    pendingIntent.cancel();

    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(pendingIntent);
  }

  private class LoginTask extends AsyncTask<Void, Void, ApiResponse> {
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected ApiResponse doInBackground(Void... params) {
      Logger.log("[PlatformService] doInBackground");

      // Runs on a worker thread, keeping the network call off the main thread.
      return ApiClient.initialize(AppConfig.getEndpoint(Feature.LOGIN), true, ApiClient.PlatformAction.CALL);
    }

    @Override
    protected void onPostExecute(ApiResponse result) {
      // Called on the main thread only if the task was not cancelled.
      handleResult(result);
    }

    protected void handleResult(ApiResponse result) {
    }
  }
}
