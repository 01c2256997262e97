/*
 * Response to the audio-track settings change, holding only errorType and errorDetails. Gson fills
 * them from the annotated keys, leaving 0 and null for keys the JSON omits.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class VodSetAudioTrackSettingsModel {
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public int getErrorType() { return errorType; }
    @SerializedName("errorType")
    private int errorType;

}
