package com.elvedor.aio.logic.events;

/**
 * The user touched the player screen's controls; their hide timer starts again.
 */
public class ActivityTouchEvent {

    public ActivityTouchEvent() {
    }
}
