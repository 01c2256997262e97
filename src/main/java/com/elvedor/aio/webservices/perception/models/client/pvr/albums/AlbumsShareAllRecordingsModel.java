/*
 * Gson target for the share-all response, with only the error pair; if its keys are absent,
 * errorType stays 0 and errorDetails stays null.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class AlbumsShareAllRecordingsModel {

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
