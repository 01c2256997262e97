/*
 * Reads the current profile's TV reminders in a single call, passing the limit of 100, and wraps
 * the model unchanged in a ReminderListResponse.
 */
package com.elvedor.aio.logic.network.reminder.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.reminder.response.ReminderListResponse;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersListArgs;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersListModel;

/**
 * Reads the reminders of the current profile, answered with a {@link ReminderListResponse}.
 */
public class ReminderListRequest extends Request {

    /** Reminders read in one go. */
    private static final int MAX_REMINDERS = 100;

    public ReminderListRequest(int requestId) {
        super(requestId);

    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // Only the TV type is asked for. The 0 and the limit go to the list arguments as they
        // stand, and no further page is requested.
        RemindersListArgs args = new RemindersListArgs(new String[]{PerceptionClient.TYPE_TV}, 0, MAX_REMINDERS, null, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        RemindersListModel model = PerceptionClient.getInstance().post(RemindersListArgs.RESOURCE_ADDRESS, args, RemindersListModel.class);
        // The model is passed on exactly as returned, without being inspected here.
        return new ReminderListResponse(getRequestId(), model);
    }
}
