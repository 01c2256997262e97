/*
 * Holds the decoded list of video output resolutions as ApiOutputResolutionModel entries, the same
 * type the device-information reply uses for its single outputResolution field. The usual
 * errorType and errorDetails fields sit beside them.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiOutputResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class DevicesListVideoOutputResolutionsModel {
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("resolutions")
    private ApiOutputResolutionModel[] resolutions;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Returns the stored array, not a copy; it is null if the reply has no resolutions key.
     */
    public ApiOutputResolutionModel[] getResolutions() {
        return resolutions;
    }
}
