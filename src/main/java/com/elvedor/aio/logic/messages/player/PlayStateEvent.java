/*
 * Tells listeners whether the channel player is now paused; PlaybackManager posts it on EventBus
 * with REQUEST_PLAY_STATE as the request id.
 */
package com.elvedor.aio.logic.messages.player;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * The channel player was paused or resumed.
 */
public class PlayStateEvent extends ResponseEvent {

    private final boolean paused;

    public PlayStateEvent(int requestId, boolean paused) {
        super(requestId);
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }
}
