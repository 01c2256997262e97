/*
 * Carries the recordings list reply built by FetchRecordingsRequest, tagged with the request id
 * and otherwise untouched.
 */
package com.elvedor.aio.logic.api.pvr.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListModel;

/**
 * The recordings of one album.
 */
public class RecordingsResponse extends ResponseEvent {

    private final RecordingsListModel value;

    public RecordingsResponse(int requestId, RecordingsListModel value) {
        super(requestId);
        this.value = value;
    }

    /**
     * Returns the reply object itself, so any change made to it is seen by every holder of this
     * event.
     */
    public RecordingsListModel getRecordings() {
        return value;
    }
}
