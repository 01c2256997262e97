package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ChannelSetOrderModel {

    // Error code returned by the service.
    @SerializedName("errorType")
    private int errorType;

    // Details of the error, if any.
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    // Array of channel id's which are not valid.
    @SerializedName("invalidChannelIds")
    private int[] invalidChannelIds;
    public ChannelSetOrderModel() { }
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    public int getErrorType() { return errorType; }
    public int[] getInvalidChannelIds() { return invalidChannelIds; }
}
