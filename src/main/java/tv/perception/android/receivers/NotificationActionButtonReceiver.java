/*
 * Handles taps on reminder notification buttons. Each broadcast carries a Reminder under
 * "reminder_id_tag", and its action picks the work: watch-live and catch-up open Harrow with the
 * reminder stored under a tag name, and record-now dismisses the reminder, requests a recording on
 * a background task, then shows the result as a toast. The close-system-dialogs broadcast is sent
 * for every intent, even when no reminder is attached.
 */
package tv.perception.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import tv.perception.android.R;
import tv.perception.android.events.PvrEvent;
import tv.perception.android.enums.PvrSection;
import tv.perception.android.helper.ToastHelper;
import tv.perception.android.model.PvrSchedule;
import tv.perception.android.model.Reminder;
import tv.perception.android.net.ApiClient;
import tv.perception.android.net.ApiResponse;
import tv.perception.clients.mobile.android.Harrow;

public class NotificationActionButtonReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Without a reminder extra nothing is dispatched, but the notification drawer is still
		// closed below.
		if (intent.getExtras() != null &&
				intent.getExtras().getSerializable("reminder_id_tag") != null) {
			Reminder reminder = (Reminder) intent.getExtras().getSerializable("reminder_id_tag");

			// Actions not listed fall to default and do nothing beyond closing the drawer.
			switch (action) {
				case "button_action_watch_live":
					launchReminderActivity(context, reminder, "ReminderWatch");
					break;

				case "button_action_catch_up":
					launchReminderActivity(context, reminder, "ReminderCatchUp");
					break;

				case "button_action_record_now":
					recordNow(context, reminder);
					break;
				default:
					break;
			}
		}
		// close notification drawer
		context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	private void launchReminderActivity(Context context, Reminder reminder, String tag) {
		// NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP brings an
		// existing Harrow to the front and drops the activities above it. The extra's key tells
		// Harrow which action to run.
		final Intent intent = new Intent(context, Harrow.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(tag, reminder);
		context.startActivity(intent);
	}

	// Scheduling recording for reminder
	private void recordNow(final Context context, final Reminder reminder) {
		// The reminder is dismissed before the request is sent, so it stays dismissed even if the
		// recording request fails.
		tv.perception.android.reminders.ReminderStore.dismiss(reminder);

		new AsyncTask<Void, Void, ApiResponse>() {

			// Set in doInBackground and read in onPostExecute; true means an immediate recording
			// was started rather than a schedule added.
			private boolean nowRecording;

			@Override
			protected ApiResponse doInBackground(Void... params) {
				final String recordingTitle;
				// A null or empty reminder name falls back to the generic RecordingTitle string.
				if (reminder.getName() != null && reminder.getName().length() > 0) {
					recordingTitle = reminder.getName();
				} else {
					recordingTitle = context.getString(R.string.RecordingTitle);
				}

				ApiResponse apiResponse = null;
				// schedule the recording if the programme starts later than the recording margin
				if (reminder.getStartTime() - 300000L - 10000L >
						System.currentTimeMillis()) {
					final PvrSchedule schedule = new PvrSchedule();
					schedule.setName(recordingTitle);
					schedule.setChannelId(reminder.getChannelId());
					schedule.setStartTime(reminder.getStartTime(), false);
					schedule.setEndTime(reminder.getEndTime(), false);

					apiResponse = ApiClient.addSchedule(schedule);
				} else if (reminder.getEndTime() > System.currentTimeMillis()) {
					nowRecording = true;

					// record until the end time plus the recording margin
					final long durationMs = reminder.getEndTime() + 300000L - System.currentTimeMillis();

					apiResponse = ApiClient.startRecordNow(reminder.getChannelId(), durationMs, recordingTitle, false);
				}

				return apiResponse;
			}

			@Override
			protected void onPostExecute(ApiResponse apiResponse) {
				showResult(apiResponse);
			}

			protected void showResult(final ApiResponse response) {
				// An error type of 0 is treated as success.
				if (response != null && response.getErrorType() == 0) {
					if (nowRecording) {
						ToastHelper.INSTANCE.showToast(context, R.string.NowRecStartedMessage, Toast.LENGTH_LONG);
					} else {
						ToastHelper.INSTANCE.showToast(context, R.string.ScheduleAdded, Toast.LENGTH_LONG);
					}

					// Notify any observers
					LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("update_pvr"));
					EventBus.getDefault().post(new PvrEvent(PvrSection.RECENT_RECORDINGS.toString(),
							NotificationActionButtonReceiver.class.getSimpleName()));
				} else {
					if (response == null) {
						ToastHelper.INSTANCE.showToast(context, R.string.ScheduleEndTimePassedMessage, Toast.LENGTH_LONG);
					} else if (response.getErrorType() == 29 &&
							"startTime".equals(response.getError().getArgumentReference())) {
						ToastHelper.INSTANCE.showToast(context, R.string.ScheduleStartPast, Toast.LENGTH_LONG);
					} else if (response.getError().getMessage() != null) {
						ToastHelper.INSTANCE.showToast(context, response.getError().getMessage(), Toast.LENGTH_LONG);
					} else {
						ToastHelper.INSTANCE.showToast(context, R.string.Unknown, Toast.LENGTH_LONG);
					}
				}
			}
		}.execute();
	}
}
