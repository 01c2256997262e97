/*
 * Response to the subtitle-settings change, with only errorType and errorDetails. Gson fills them
 * from the annotated keys and leaves 0 and null when the JSON omits them.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class VodSetSubtitleSettingsModel {
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public int getErrorType() { return errorType; }
    @SerializedName("errorType")
    private int errorType;

}
