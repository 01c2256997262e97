/*
 * Response to the favorite change. Besides the error fields, it exposes an array of content ids
 * read from invalidContentIds, which is null when that key is absent.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class VodSetFavoriteModel {
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() { return errorDetails; }

    @SerializedName("errorType")
    private int errorType;

    public int getErrorType() { return errorType; }

    @SerializedName("invalidContentIds")
    private int[] invalidContentIds;

    public int[] getInvalidContentIds() { return invalidContentIds; }
}
