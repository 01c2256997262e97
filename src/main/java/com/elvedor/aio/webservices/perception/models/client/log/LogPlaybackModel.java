/*
 * Gson-filled reply that holds only error fields. errorType reads 0 and errorDetails reads null
 * when the reply lacks those keys.
 */
package com.elvedor.aio.webservices.perception.models.client.log;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class LogPlaybackModel {
    @SerializedName(value = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName(value = "errorType")
    private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return this.errorType;
    }

}
