package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class ProfilesAddModel {
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "profileGuid") private long profileGuid;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Returns the held profileGuid. It is 0 when never assigned, since that is a long field's
     * default.
     */
    public long getProfileGuid() {
        return profileGuid;
    }
}
