package com.elvedor.aio.logic.events;

/**
 * The moment (epoch milliseconds) a newly loaded channel stream plays from.
 */
public class PlaybackPositionEvent {

    private final long position;

    public PlaybackPositionEvent(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }
}
