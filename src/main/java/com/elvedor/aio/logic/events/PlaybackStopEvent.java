package com.elvedor.aio.logic.events;

/**
 * Scrubbing in the programme bar started; the player keeps its controls up.
 */
public class PlaybackStopEvent {

    public PlaybackStopEvent() {
    }
}
