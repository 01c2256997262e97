/*
 * Gson-filled reply that holds only error information. With no constructor of its own, a missing
 * errorType key leaves 0 and a missing errorDetails key leaves null.
 */
package com.elvedor.aio.webservices.perception.models.client.log;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class LogClientModel {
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
