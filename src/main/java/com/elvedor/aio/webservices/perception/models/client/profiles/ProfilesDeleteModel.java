/*
 * Response to deleting a profile: error data and a message string, filled from JSON keys through
 * the annotated private fields.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ProfilesDeleteModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    @SerializedName("errorType") private int errorType;
    /**
     * Null when the JSON omits the message key or gives it as null.
     */
    @SerializedName("message") private String message;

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
