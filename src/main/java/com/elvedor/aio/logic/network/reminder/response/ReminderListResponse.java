/*
 * Carries a reminders model from ReminderListRequest back to its caller, tagged with the request
 * id.
 */
package com.elvedor.aio.logic.network.reminder.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.reminders.RemindersListModel;

/**
 * The reminders of the current profile.
 */
public class ReminderListResponse extends ResponseEvent {

    /**
     * Exactly the model the list call returned, neither copied nor checked.
     */
    private final RemindersListModel data;

    public ReminderListResponse(int requestId, RemindersListModel data) {
        super(requestId);
        this.data = data;
    }

    public RemindersListModel getData() {
        return data;
    }
}
