package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Response of the add call. No code here assigns the fields, so any that are never filled read as
 * 0 or null.
 */
public class RemindersAddModel {

    @c_2(a = "reminderId")
    private int reminderId;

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

    public int getReminderId() {
        return reminderId;
    }
}
