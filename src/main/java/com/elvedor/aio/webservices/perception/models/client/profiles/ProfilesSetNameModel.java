package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Carries only errorDetails and errorType. No other data comes back for a name change.
 */
public class ProfilesSetNameModel {
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType") private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
