/*
 * Receives the purchase result, which carries only error information. Gson fills errorType and
 * errorDetails from the annotated keys, leaving 0 and null when a key is absent.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class VodPurchaseContentModel {
    public ErrorDetailsModel getErrorDetails() { return errorDetails; }
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public int getErrorType() { return errorType; }
    @SerializedName("errorType")
    private int errorType;

}
