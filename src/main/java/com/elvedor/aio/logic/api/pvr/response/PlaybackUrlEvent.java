package com.elvedor.aio.logic.api.pvr.response;

import com.elvedor.aio.logic.api.player.response.PlaybackStateEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrGetPvrUrlModel;

/**
 * The stream of a recording; as a PlaybackStateEvent it also gives the address and the last
 * played position.
 */
public class PlaybackUrlEvent extends PlaybackStateEvent {

    private final PvrGetPvrUrlModel stream;

    public PlaybackUrlEvent(int requestId, PvrGetPvrUrlModel stream) {
        super(requestId, stream.getUrl(), stream.getLastPlayedPosition());
        this.stream = stream;
    }

    public PvrGetPvrUrlModel getStream() {
        return stream;
    }
}
