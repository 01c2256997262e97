package com.elvedor.aio.logic.events;

/**
 * The player jumped back (rewind) or forward; the programme bar moves its thumb the same way.
 */
public class PlaybackCommandEvent {

    private final boolean rewind;

    public PlaybackCommandEvent(boolean rewind) {
        this.rewind = rewind;
    }

    public boolean isRewind() {
        return rewind;
    }
}
