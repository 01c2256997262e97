/*
 * Holds the decoded timezone list as ApiTimezoneModel entries, together with errorType and
 * errorDetails.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiTimezoneModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class DevicesListTimezonesModel {
    @SerializedName("timezones")
    private ApiTimezoneModel[] timezones;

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

    /**
     * Returns the stored array itself, and null when the reply omits the timezones key, so callers
     * must check for null before iterating.
     */
    public ApiTimezoneModel[] getTimezones() {
        return timezones;
    }
}
