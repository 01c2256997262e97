package com.elvedor.aio.logic.events;

/**
 * The user touched a programme page; the player keeps its controls up a while longer.
 */
public class TouchInteractionEvent {

    public TouchInteractionEvent() {
    }
}
