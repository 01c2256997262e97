/*
 * Deletes an album with one post carrying its id and the current profile, session and locale;
 * success is a plain ResponseEvent with this request's id.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsDeleteArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsDeleteModel;

/**
 * Deletes a recordings album.
 */
public class DeleteAlbumRequest extends Request {

    private final String albumId;

    public DeleteAlbumRequest(int requestId, String albumId) {
        super(requestId);
        this.albumId = albumId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        AlbumsDeleteArgs args = new AlbumsDeleteArgs(albumId, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(AlbumsDeleteArgs.RESOURCE_ADDRESS, args, AlbumsDeleteModel.class);
        // The delete reply is not read, so reaching this line means only that the post returned
        // without throwing.
        return new ResponseEvent(getRequestId());
    }
}
