/*
 * Wraps the reminder built by ReminderAddRequest, whose id came from the server's reply and whose
 * other fields are the values that request sent.
 */
package com.elvedor.aio.logic.api.reminder.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;

/**
 * The reminder as saved, with the id the server gave it.
 */
public class ReminderAddResponse extends ResponseEvent {

    private final ApiReminderModel reminder;

    public ReminderAddResponse(int requestId, ApiReminderModel reminder) {
        super(requestId);
        this.reminder = reminder;
    }

    public int getReminderId() {
        // Reads the id from the wrapped reminder; the constructor does not check for null, so a
        // null reminder would throw here.
        return reminder.getReminderId();
    }

    public ApiReminderModel getReminder() {
        return reminder;
    }
}
