/*
 * Response to listing profiles: error data plus a list of basic profile entries, mapped from JSON
 * by @SerializedName.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileBasicMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfilesListModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    @SerializedName("errorType") private int errorType;
    @SerializedName("profiles") private List<ProfileBasicMobileModel> profiles;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Returns the same list object held here, not a copy; null without a profiles key.
     */
    public List<ProfileBasicMobileModel> getProfiles() {
        return this.profiles;
    }
}
