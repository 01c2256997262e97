/*
 * Carries the search reply, parsed by Gson into error details, an error type and the matching
 * recordings.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrRecordingMobileModel;
import com.google.gson.annotations.SerializedName;

public class RecordingsSearchModel
{
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    /**
     * Held as an array rather than the List the list and recent replies use; Gson fills it from
     * the JSON array, and it stays null if the key is absent.
     */
    @SerializedName("recordings")
    private PvrRecordingMobileModel[] recordings;

    public ErrorDetailsModel getErrorDetails()
    {
        return this.errorDetails;
    }

    public int getErrorType()
    {
        return this.errorType;
    }

    public PvrRecordingMobileModel[] getRecordings()
    {
        return this.recordings;
    }
}
