package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileAdvancedMobileModel;
import com.google.a.a.c_2;

public class ProfilesGetModel {
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "profile") private ProfileAdvancedMobileModel profile;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * The name is plural, yet this returns the single object in the profile field. It is null when
     * that field was not set.
     */
    public ProfileAdvancedMobileModel getProfiles() {
        return this.profile;
    }
}
