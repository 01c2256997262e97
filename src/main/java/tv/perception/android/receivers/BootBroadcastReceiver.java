/*
 * Answers every broadcast it gets by calling ReminderStore.reschedule(true), without looking at
 * the intent's action or extras.
 */
package tv.perception.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tv.perception.android.reminders.ReminderStore;

public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ReminderStore.reschedule(true);
    }
}
