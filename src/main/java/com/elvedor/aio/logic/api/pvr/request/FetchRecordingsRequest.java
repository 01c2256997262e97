/*
 * Fetches the recordings of one album with a single post and hands the reply, unchanged, to a
 * RecordingsResponse tagged with this request's id.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.RecordingsResponse;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListModel;

/**
 * Lists the recordings of an album owned by the given profile.
 */
public class FetchRecordingsRequest extends Request {

    private final String albumId;
    /**
     * This owner profile is sent alongside the current profile from
     * PerceptionClient.profileGuid(), and the two may differ.
     */
    private final long ownerProfileGuid;

    public FetchRecordingsRequest(int requestId, String albumId, long ownerProfileGuid) {
        super(requestId);
        this.albumId = albumId;
        this.ownerProfileGuid = ownerProfileGuid;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // Image width, image height and stream protocols come from PerceptionClient constants, so
        // every recordings list asks for the same picture size and protocols.
        RecordingsListArgs args = new RecordingsListArgs(albumId, ownerProfileGuid, PerceptionClient.IMAGE_WIDTH,
                PerceptionClient.IMAGE_HEIGHT, PerceptionClient.PROTOCOLS, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        RecordingsListModel model = PerceptionClient.getInstance().post(RecordingsListArgs.RESOURCE_ADDRESS, args, RecordingsListModel.class);
        return new RecordingsResponse(getRequestId(), model);
    }
}
