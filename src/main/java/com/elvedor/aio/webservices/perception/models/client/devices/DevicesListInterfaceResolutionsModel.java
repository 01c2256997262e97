/*
 * Holds the decoded reply listing interface resolutions as ApiInterfaceResolutionModel entries.
 * Next to them sit the errorType and errorDetails fields that every reply type in this package
 * carries.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiInterfaceResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class DevicesListInterfaceResolutionsModel {
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("resolutions")
    private ApiInterfaceResolutionModel[] resolutions;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Returns the stored array, not a copy. It is null rather than empty when the reply lacks the
     * resolutions key.
     */
    public ApiInterfaceResolutionModel[] getResolutions() {
        return resolutions;
    }
}
