package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class ChannelSetLockedChannelModel {

    // Error code returned by the service.
    @c_2(a = "errorType")
    private int errorType;

    // Details of the error, if any.
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;
    public ChannelSetLockedChannelModel() { }
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    public int getErrorType() { return errorType; }
}
