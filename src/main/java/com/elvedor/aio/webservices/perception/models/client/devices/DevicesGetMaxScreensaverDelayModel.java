/*
 * Holds the decoded reply to the maximum-screensaver-delay call: the delay as a long, plus the
 * errorType and errorDetails pair.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class DevicesGetMaxScreensaverDelayModel {
    /**
     * Reads as 0 when the reply omits the key, the same value an explicit zero gives.
     */
    @SerializedName("maxScreensaverDelay")
    private long maxScreensaverDelay;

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

    public long getMaxScreensaverDelay() {
        return maxScreensaverDelay;
    }
}
