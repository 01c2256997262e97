/*
 * Receives one reminder listing reply: Gson fills totalReminders and the reminders list from their
 * JSON keys next to the shared error fields, and each getter returns the stored value unchanged,
 * so getReminders hands out the list itself rather than a copy.
 */
package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemindersListModel {

    @SerializedName("totalReminders")
    private int totalReminders;
    /**
     * Null when the reply omits the key.
     */
    @SerializedName("reminders")
    private List<ApiReminderModel> reminders;

    // common
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public List<ApiReminderModel> getReminders() {
        return reminders;
    }

    public int getTotalReminders() {
        return totalReminders;
    }
}
