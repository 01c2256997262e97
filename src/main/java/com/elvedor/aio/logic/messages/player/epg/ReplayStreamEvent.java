package com.elvedor.aio.logic.messages.player.epg;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * The time-shifted stream of a channel, playing behind live.
 */
public class ReplayStreamEvent extends ResponseEvent {

    private final String url;

    public ReplayStreamEvent(int requestId, String url) {
        super(requestId);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
