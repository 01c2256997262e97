/*
 * Receives the reply to a delete-reminder call, which carries only the shared error fields; Gson
 * sets them from the annotated keys, and errorDetails stays null when that key is absent.
 */
package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class RemindersDeleteModel {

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
}
