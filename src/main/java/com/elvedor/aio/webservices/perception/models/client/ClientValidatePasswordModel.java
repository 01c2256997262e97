/*
 * Decodes a password-check reply with Gson. Only the error fields are mapped, so a reply without
 * them leaves errorType at 0 and errorDetails null.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ClientValidatePasswordModel {
    @SerializedName("errorType") private int errorType;
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
