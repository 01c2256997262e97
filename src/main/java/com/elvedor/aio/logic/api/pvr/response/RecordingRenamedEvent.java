package com.elvedor.aio.logic.api.pvr.response;

import com.elvedor.aio.logic.api.ResponseEvent;


/**
 * The name a recording now has after an update.
 */
public class RecordingRenamedEvent extends ResponseEvent {

    private final String value;

    public RecordingRenamedEvent(int requestId, String value) {
        super(requestId);
        this.value = value;
    }

    public String getName() {
        return value;
    }
}
