package com.elvedor.aio.logic.api.pvr.response;

import com.elvedor.aio.logic.api.ResponseEvent;

/**
 * A new album: the id the server gave it, its name and when it was created (milliseconds).
 */
public class AlbumCreatedEvent extends ResponseEvent {

    private final String albumId;
    private final String albumName;
    private final long creationTime;

    public AlbumCreatedEvent(int requestId, String albumId, String albumName, long creationTime) {
        super(requestId);
        this.albumId = albumId;
        this.albumName = albumName;
        this.creationTime = creationTime;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public long getCreationTime() {
        return creationTime;
    }
}
