/*
 * Sets the shared state of every recording of an album with one post and answers with a
 * ShareStatusResponse holding the requested state.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.ShareStatusResponse;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsShareAllRecordingsArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.albums.AlbumsShareAllRecordingsModel;

/**
 * Shares (or stops sharing) all recordings of an album with others.
 */
public class ShareAllRecordingsRequest extends Request {

    private final String albumId;
    /**
     * True asks to share the recordings, false asks to stop sharing them.
     */
    private final boolean share;

    public ShareAllRecordingsRequest(int requestId, String albumId, boolean share) {
        super(requestId);
        this.albumId = albumId;
        this.share = share;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        AlbumsShareAllRecordingsArgs args = new AlbumsShareAllRecordingsArgs(albumId, share, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(AlbumsShareAllRecordingsArgs.RESOURCE_ADDRESS, args, AlbumsShareAllRecordingsModel.class);
        // The state reported is the one that was asked for, not one read back from the reply; the
        // reply model is discarded.
        return new ShareStatusResponse(getRequestId(), share);
    }
}
