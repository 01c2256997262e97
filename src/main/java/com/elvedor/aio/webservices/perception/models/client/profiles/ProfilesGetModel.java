/*
 * Response to fetching one profile: error data plus a single profile object, each read from the
 * JSON key named in its annotation; the getters return the stored references as they are.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ProfileAdvancedMobileModel;
import com.google.gson.annotations.SerializedName;

public class ProfilesGetModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    /**
     * A missing errorType key leaves this at 0.
     */
    @SerializedName("errorType") private int errorType;
    @SerializedName("profile") private ProfileAdvancedMobileModel profile;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * The single object in the profile field. It is null when that field was not set.
     */
    public ProfileAdvancedMobileModel getProfile() {
        return this.profile;
    }
}
