/*
 * Response to setting a subtitle stream that carries only error data.
 */
package com.elvedor.aio.webservices.perception.models.client.playback;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class PlaybackSetSubtitleStreamModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    /**
     * A JSON response without errorType leaves this at the int default of 0.
     */
    @SerializedName("errorType") private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
