/*
 * Response to adding a profile: error data plus the guid of the profile, read from JSON through
 * the annotated private fields.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ProfilesAddModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    @SerializedName("errorType") private int errorType;
    /**
     * Left at 0 when the JSON has no profileGuid key.
     */
    @SerializedName("profileGuid") private long profileGuid;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public long getProfileGuid() {
        return profileGuid;
    }
}
