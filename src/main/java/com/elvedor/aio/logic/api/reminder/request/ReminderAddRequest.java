package com.elvedor.aio.logic.api.reminder.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.reminder.response.ReminderAddResponse;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersAddArgs;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersAddModel;

/**
 * Saves a reminder for a programme of a channel; remindAheadTime is how long before the start
 * (milliseconds) the alarm rings. The name saved is the trimmed title; the raw text of the field
 * is used when the title is empty.
 */
public class ReminderAddRequest extends Request {

    private final String text;
    private final int channelId;
    private final long startTime;
    private final long endTime;
    private final long remindAheadTime;
    private final String title;

    public ReminderAddRequest(int requestId, String text, int channelId, long startTime, long endTime, long remindAheadTime, String title) {
        super(requestId);
        this.text = text;
        this.channelId = channelId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.remindAheadTime = remindAheadTime;
        this.title = title;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        String name = title != null && title.trim().length() > 0 ? title.trim() : text;
        RemindersAddArgs args = new RemindersAddArgs(channelId, startTime, endTime, name, remindAheadTime, false,
                PerceptionClient.TYPE_TV, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        RemindersAddModel model = PerceptionClient.getInstance().post(RemindersAddArgs.RESOURCE_ADDRESS, args, RemindersAddModel.class);
        ApiReminderModel reminder = new ApiReminderModel(model.getReminderId(), name, startTime, endTime, remindAheadTime, channelId, null, 0);
        return new ReminderAddResponse(getRequestId(), reminder);
    }
}
