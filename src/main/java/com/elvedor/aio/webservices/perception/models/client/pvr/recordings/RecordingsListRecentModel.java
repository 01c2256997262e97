package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrRecordingMobileModel;
import com.google.a.a.c_2;

import java.util.List;

public class RecordingsListRecentModel
{
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    @c_2(a = "recordings")
    private List<PvrRecordingMobileModel> recordings;

    public ErrorDetailsModel getErrorDetails()
    {
        return this.errorDetails;
    }

    public int getErrorType()
    {
        return this.errorType;
    }

    public List<PvrRecordingMobileModel> getRecordings()
    {
        // Returns the held list, not a copy. It is null until set, so check before iterating.
        return this.recordings;
    }
}
