/*
 * Holds the decoded reply to the device-list call: an array of DeviceMobileModel entries plus the
 * error fields.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.DeviceMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class DevicesListModel {
    @SerializedName("devices")
    private DeviceMobileModel[] devices;

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    /**
     * Returns null, not an empty array, if the reply has no devices key, so callers that iterate
     * it need a null check first.
     */
    public DeviceMobileModel[] getDevices() {
        return devices;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
