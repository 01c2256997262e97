/*
 * Gson target for the add-recording response, which carries only the error pair; errorType reads 0
 * and errorDetails stays null when their keys are absent.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class AlbumsAddRecordingModel {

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
