/*
 * Deletes one reminder by id with a single post that marks it as a TV reminder through
 * PerceptionClient.TYPE_TV and sends the current profile, session and locale.
 */
package com.elvedor.aio.logic.api.reminder.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersDeleteArgs;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersDeleteModel;

/**
 * Deletes a reminder.
 */
public class ReminderDeleteRequest extends Request {

    private final int reminderId;

    public ReminderDeleteRequest(int requestId, int reminderId) {
        super(requestId);
        this.reminderId = reminderId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        RemindersDeleteArgs args = new RemindersDeleteArgs(reminderId, PerceptionClient.TYPE_TV, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(RemindersDeleteArgs.RESOURCE_ADDRESS, args, RemindersDeleteModel.class);
        // The reply is discarded; this empty event with the request id is the only sign of
        // success.
        return new ResponseEvent(getRequestId());
    }
}
