package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Holds only the common error fields. If they are never filled, errorType reads 0 and errorDetails
 * reads null.
 */
public class RemindersUpdateModel {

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
}
