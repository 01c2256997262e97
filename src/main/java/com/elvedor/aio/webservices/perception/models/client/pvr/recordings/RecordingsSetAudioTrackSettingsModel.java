/*
 * Carries the reply to the audio-track call, holding only error details and an error type that
 * Gson fills from the annotated keys.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class RecordingsSetAudioTrackSettingsModel
{
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    public ErrorDetailsModel getErrorDetails()
    {
        return this.errorDetails;
    }

    public int getErrorType()
    {
        return this.errorType;
    }
}
