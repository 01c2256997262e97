/*
 * Carries the live stream address that PlaybackManager's stream request gets for a channel played
 * with no delay.
 */
package com.elvedor.aio.logic.messages.player.epg;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * The live stream of a channel.
 */
public class ChannelStreamEvent extends ResponseEvent {

    private final String url;

    public ChannelStreamEvent(int requestId, String url) {
        super(requestId);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
