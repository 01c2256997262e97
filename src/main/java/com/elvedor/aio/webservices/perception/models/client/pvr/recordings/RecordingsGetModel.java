/*
 * Carries the reply to the get call, parsed by Gson into error details, an error type and a list
 * of extended recording models rather than the plain ones the list calls return.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedPvrRecordingMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordingsGetModel
{
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    @SerializedName("recordings")
    private List<ExtendedPvrRecordingMobileModel> recordings;

    public ErrorDetailsModel getErrorDetails()
    {
        return this.errorDetails;
    }

    public int getErrorType()
    {
        return this.errorType;
    }

    /**
     * Returns the parsed list itself, not a copy, and null when the reply had no recordings key.
     */
    public List<ExtendedPvrRecordingMobileModel> getRecordings()
    {
        return recordings;
    }
}
