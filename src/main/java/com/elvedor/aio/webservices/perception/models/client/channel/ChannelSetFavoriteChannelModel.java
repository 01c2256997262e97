package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ChannelSetFavoriteChannelModel {

    // Error code returned by the service.
    @SerializedName("errorType")
    private int errorType;

    // Details of the error, if any.
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;
    public ChannelSetFavoriteChannelModel() { }
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    public int getErrorType() { return errorType; }
}
