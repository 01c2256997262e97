/*
 * Creates a recordings album on the server with one post and answers with an AlbumCreatedEvent
 * that pairs the id from the reply with the name that was sent.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.AlbumCreatedEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsAddArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsAddModel;

/**
 * Creates a recordings album with the given name.
 */
public class CreateAlbumRequest extends Request {

    private final String albumName;

    public CreateAlbumRequest(int requestId, String albumName) {
        super(requestId);
        this.albumName = albumName;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        AlbumsAddArgs args = new AlbumsAddArgs(albumName, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        AlbumsAddModel model = PerceptionClient.getInstance().post(AlbumsAddArgs.RESOURCE_ADDRESS, args, AlbumsAddModel.class);
        // The creation time is this device's clock at the moment the reply arrived, in
        // milliseconds since the epoch, not a time returned by the server.
        return new AlbumCreatedEvent(getRequestId(), model.getAlbumId(), albumName, System.currentTimeMillis());
    }
}
