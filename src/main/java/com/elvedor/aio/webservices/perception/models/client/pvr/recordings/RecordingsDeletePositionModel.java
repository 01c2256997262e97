package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Reply to deletePosition. Until it is set, errorType reads 0 and errorDetails reads null.
 */
public class RecordingsDeletePositionModel
{
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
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
