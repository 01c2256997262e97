package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Carries only error fields; an errorType of 0 is also what a missing value reads as.
 */
public class DevicesSetInterfaceResolutionModel{
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
