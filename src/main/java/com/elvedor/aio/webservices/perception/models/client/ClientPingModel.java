package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrCurrentRecordingModel;
import com.google.a.a.c_2;

public class ClientPingModel {
    /**
     * The array getters return the internal arrays themselves, not copies. errorType is a
     * primitive int and never null, while currentRecording may be null.
     */
    @c_2(a = "blackouts")
    private BlackoutModel[] blackouts;
    @c_2(a = "bookmarks")
    private ApiBookmarkModel[] bookmarks;
    @c_2(a = "currentRecording")
    private PvrCurrentRecordingModel currentRecording;
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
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
