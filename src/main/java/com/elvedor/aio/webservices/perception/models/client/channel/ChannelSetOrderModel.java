package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class ChannelSetOrderModel {

    // Error code returned by the service.
    @c_2(a = "errorType")
    private int errorType;

    // Details of the error, if any.
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    // Array of channel id's which are not valid.
    @c_2(a = "invalidChannelIds")
    private int[] invalidChannelIds;
    public ChannelSetOrderModel() { }
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    public int getErrorType() { return errorType; }
    public int[] getInvalidChannelIds() { return invalidChannelIds; }
}
