package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Besides the error fields it holds a free-form message, which is null when not set.
 */
public class ProfilesDeleteModel {
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "message") private String message;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return this.message;
    }
}
