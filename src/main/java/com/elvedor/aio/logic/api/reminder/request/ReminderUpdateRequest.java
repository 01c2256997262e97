/*
 * Sends one update for a reminder with new start and end times, title and lead time, then answers
 * with a plain ResponseEvent; the reply model is not read.
 */
package com.elvedor.aio.logic.api.reminder.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersUpdateArgs;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersUpdateModel;

/**
 * Changes the times, name and alarm lead time of a reminder.
 */
public class ReminderUpdateRequest extends Request {

    private final int channelId;
    private final int reminderId;
    private final long startTime;
    private final long endTime;
    private final String title;
    /**
     * Milliseconds before startTime at which the alarm rings, as in ReminderAddRequest.
     */
    private final long remindAheadTime;

    public ReminderUpdateRequest(int requestId, int channelId, int reminderId, long startTime, long endTime, String title, long remindAheadTime) {
        super(requestId);
        this.channelId = channelId;
        this.reminderId = reminderId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.remindAheadTime = remindAheadTime;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The two false arguments are fixed values, so every update sends them as false whatever
        // the reminder held; TYPE_TV matches the add and delete requests.
        RemindersUpdateArgs args = new RemindersUpdateArgs(reminderId, false, startTime, endTime, title, remindAheadTime, false,
                PerceptionClient.TYPE_TV, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(RemindersUpdateArgs.RESOURCE_ADDRESS, args, RemindersUpdateModel.class);
        return new ResponseEvent(getRequestId());
    }
}
