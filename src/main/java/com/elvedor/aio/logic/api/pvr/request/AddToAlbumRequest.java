/*
 * Adds a recording to an album in two server calls, then picks that album out of a fresh album
 * list. run first posts the add with the profile, session and locale taken from PerceptionClient.
 * It then posts a list request and scans the result for an album whose id equals albumId. The
 * matching album goes back in an AlbumRecordingsEvent tagged with this request's id. When no album
 * matches, run throws.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.AlbumRecordingsEvent;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrAlbumMobileModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrAlbumsListArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrAlbumsListModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsAddRecordingArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsAddRecordingModel;

import java.io.IOException;

/**
 * Adds a recording to an album and answers with the album as the server then lists it.
 */
public class AddToAlbumRequest extends Request {

    private final String albumId;
    private final int recordingId;

    public AddToAlbumRequest(int requestId, String albumId, int recordingId) {
        super(requestId);
        this.albumId = albumId;
        this.recordingId = recordingId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        AlbumsAddRecordingArgs args = new AlbumsAddRecordingArgs(albumId, recordingId, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        // The reply of the add call is not read, so the album list is fetched whatever that reply
        // holds.
        PerceptionClient.getInstance().post(AlbumsAddRecordingArgs.RESOURCE_ADDRESS, args, AlbumsAddRecordingModel.class);
        PvrAlbumsListArgs listArgs = new PvrAlbumsListArgs(PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PvrAlbumsListModel albums = PerceptionClient.getInstance().post(PvrAlbumsListArgs.RESOURCE_ADDRESS, listArgs, PvrAlbumsListModel.class);
        // A null album list is treated like a list without the album and ends in the IOException
        // below.
        if (albums.getAlbums() != null) {
            for (PvrAlbumMobileModel album : albums.getAlbums()) {
                if (albumId.equals(album.getAlbumId())) {
                    return new AlbumRecordingsEvent(getRequestId(), album);
                }
            }
        }
        throw new IOException("Album " + albumId + " is not listed");
    }
}
