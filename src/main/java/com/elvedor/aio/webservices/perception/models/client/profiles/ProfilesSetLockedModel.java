/*
 * Response to locking or unlocking a profile, holding only error data; Gson fills both private
 * fields from the JSON keys named in their annotations.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ProfilesSetLockedModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    @SerializedName("errorType") private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
