package com.elvedor.aio.logic.api.pvr.response;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * Whether the recordings of an album are now shared with others.
 */
public class ShareStatusResponse extends ResponseEvent {

    private final boolean shared;

    public ShareStatusResponse(int requestId, boolean shared) {
        super(requestId);
        this.shared = shared;
    }

    public boolean isShared() {
        return shared;
    }
}
