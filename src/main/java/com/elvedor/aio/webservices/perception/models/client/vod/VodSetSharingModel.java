/*
 * Response to the sharing change, containing only errorType and errorDetails. Gson maps these from
 * the annotated keys, and absent keys leave 0 and null.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class VodSetSharingModel {
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public int getErrorType() { return errorType; }
    @SerializedName("errorType")
    private int errorType;

}
