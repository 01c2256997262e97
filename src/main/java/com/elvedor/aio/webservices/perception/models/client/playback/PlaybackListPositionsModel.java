package com.elvedor.aio.webservices.perception.models.client.playback;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiLastPlaybackModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

import java.util.List;

/**
 * Response for listing positions. errorType reads 0 when no value is set, and positions stays null
 * until a value is assigned.
 */
public class PlaybackListPositionsModel {
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "positions") private List<ApiLastPlaybackModel> positions;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show through this model.
     */
    public List<ApiLastPlaybackModel> getPositions() {
        return this.positions;
    }
}
