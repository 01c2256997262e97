/*
 * Receives the reply to an add-reminder call: Gson fills the private fields from the JSON keys
 * named in each annotation, and the getters only read them back.
 */
package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class RemindersAddModel {

    /**
     * Stays 0 when the reply has no reminderId key.
     */
    @SerializedName("reminderId")
    private int reminderId;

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

    public int getReminderId() {
        return reminderId;
    }
}
