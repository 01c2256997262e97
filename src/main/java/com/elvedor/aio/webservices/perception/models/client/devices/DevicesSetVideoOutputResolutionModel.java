/*
 * Holds the reply to setting the video output resolution: only errorType and errorDetails, with
 * errorType left at 0 when absent.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class DevicesSetVideoOutputResolutionModel {
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
