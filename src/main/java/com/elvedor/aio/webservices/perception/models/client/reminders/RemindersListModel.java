package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

import java.util.List;

public class RemindersListModel {

    /**
     * totalReminders is a separate value. No code here ties it to the size of the reminders list.
     */
    @c_2(a = "totalReminders")
    private int totalReminders;
    @c_2(a = "reminders")
    private List<ApiReminderModel> reminders;

    // common
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Returns the held list itself, not a copy. It is null when never filled.
     */
    public List<ApiReminderModel> getReminders() {
        return reminders;
    }

    public int getTotalReminders() {
        return totalReminders;
    }
}
