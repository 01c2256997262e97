/*
 * Response shape for listing playback positions, read from JSON: each private field is matched to
 * its key by @SerializedName, and the getters hand back the decoded values without copying.
 */
package com.elvedor.aio.webservices.perception.models.client.playback;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiLastPlaybackModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaybackListPositionsModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    @SerializedName("errorType") private int errorType;
    /**
     * Stays null when the JSON has no positions key.
     */
    @SerializedName("positions") private List<ApiLastPlaybackModel> positions;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public List<ApiLastPlaybackModel> getPositions() {
        return this.positions;
    }
}
