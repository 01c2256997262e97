package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;
import com.google.a.a.c_2;

import java.util.List;

public class ProfilesListModel {
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "profiles") private List<ProfileBasicMobileModel> profiles;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Returns the held list itself rather than a copy. It is null, not empty, when the profiles
     * field was never set.
     */
    public List<ProfileBasicMobileModel> getProfiles() {
        return this.profiles;
    }
}
