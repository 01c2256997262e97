/*
 * Response to setting a content restriction, holding only error data read from the JSON keys
 * errorDetails and errorType.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ProfilesSetContentRestrictionModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("errorType") private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
