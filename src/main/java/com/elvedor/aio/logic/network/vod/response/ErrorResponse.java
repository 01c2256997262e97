package com.elvedor.aio.logic.network.vod.response;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * Answer of a purchase check: whether the title is among the profile's purchased contents.
 */
public class ErrorResponse extends ResponseEvent {

    private final boolean purchased;

    public ErrorResponse(int requestId, boolean purchased) {
        super(requestId);
        this.purchased = purchased;
    }

    public boolean isPurchased() {
        return purchased;
    }
}
