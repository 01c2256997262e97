package com.elvedor.aio.logic.api.player.response;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * Where to play from: the stream address and the last played position (milliseconds).
 */
public class PlaybackStateEvent extends ResponseEvent {

    private final String url;
    private final long position;

    public PlaybackStateEvent(int requestId, String url, long position) {
        super(requestId);
        this.url = url;
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public long getPosition() {
        return position;
    }
}
