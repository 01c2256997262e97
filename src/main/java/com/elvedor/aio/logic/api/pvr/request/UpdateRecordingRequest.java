/*
 * Sends one update for a recording carrying its new name and its share and keep flags. It then
 * answers with a RecordingRenamedEvent holding the name that was sent.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.RecordingRenamedEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsUpdateArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsUpdateModel;

/**
 * Renames a recording and sets whether it is shared and kept (recorded again periodically).
 */
public class UpdateRecordingRequest extends Request {

    private final int recordingId;
    private final String name;
    private final boolean share;
    private final boolean keep;

    public UpdateRecordingRequest(int requestId, int recordingId, String name, boolean share, boolean keep) {
        super(requestId);
        this.recordingId = recordingId;
        this.name = name;
        this.share = share;
        this.keep = keep;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // All three values travel in one call, so a caller that means to change only the name
        // still supplies share and keep, and they are sent as given.
        RecordingsUpdateArgs args = new RecordingsUpdateArgs(recordingId, name, share, keep, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(RecordingsUpdateArgs.RESOURCE_ADDRESS, args, RecordingsUpdateModel.class);
        // The name in the event is the one that was sent, not one read from the server's reply.
        return new RecordingRenamedEvent(getRequestId(), name);
    }
}
