/*
 * Carries the recent-recordings reply, parsed by Gson into the same shape as the list reply: error
 * details, an error type and a list of plain recording models.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrRecordingMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordingsListRecentModel
{
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    @SerializedName("recordings")
    private List<PvrRecordingMobileModel> recordings;

    public ErrorDetailsModel getErrorDetails()
    {
        return this.errorDetails;
    }

    public int getErrorType()
    {
        return this.errorType;
    }

    /**
     * Returns the stored list, not a copy; null when the reply had no recordings key.
     */
    public List<PvrRecordingMobileModel> getRecordings()
    {
        return this.recordings;
    }
}
