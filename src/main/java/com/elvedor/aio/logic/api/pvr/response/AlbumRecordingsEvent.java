package com.elvedor.aio.logic.api.pvr.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrAlbumMobileModel;

/**
 * The album a recording was just added to, as the server now lists it.
 */
public class AlbumRecordingsEvent extends ResponseEvent {

    private final PvrAlbumMobileModel value;

    public AlbumRecordingsEvent(int requestId, PvrAlbumMobileModel value) {
        super(requestId);
        this.value = value;
    }

    public PvrAlbumMobileModel getAlbum() {
        return value;
    }
}
