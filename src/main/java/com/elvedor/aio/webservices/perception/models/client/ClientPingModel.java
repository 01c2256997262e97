/*
 * Gson target for a ping reply: arrays of blackouts and bookmarks, the current recording, and the
 * shared errorType and errorDetails fields.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrCurrentRecordingModel;
import com.google.gson.annotations.SerializedName;

public class ClientPingModel {
    /**
     * Each array is null, not empty, when its key is missing, so callers must check before
     * iterating.
     */
    @SerializedName("blackouts")
    private BlackoutModel[] blackouts;
    @SerializedName("bookmarks")
    private ApiBookmarkModel[] bookmarks;
    /**
     * A single object, null when the reply has no currentRecording key.
     */
    @SerializedName("currentRecording")
    private PvrCurrentRecordingModel currentRecording;
    /**
     * Reads 0 when the key is absent, the int default.
     */
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    //region Getters for all attributes
    public BlackoutModel[] getBlackouts() {
        return blackouts;
    }

    public ApiBookmarkModel[] getBookmarks() {
        return bookmarks;
    }

    public PvrCurrentRecordingModel getCurrentRecording() {
        return currentRecording;
    }

    public int getErrorType() {
        return errorType;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }
    //endregion Getters for all attributes
}
