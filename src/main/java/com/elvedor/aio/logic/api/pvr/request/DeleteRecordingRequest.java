/*
 * Deletes one recording by its numeric id with a single post that also sends the current profile,
 * session and locale.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsDeleteArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsDeleteModel;

/**
 * Deletes a recording.
 */
public class DeleteRecordingRequest extends Request {

    private final int recordingId;

    public DeleteRecordingRequest(int requestId, int recordingId) {
        super(requestId);
        this.recordingId = recordingId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        RecordingsDeleteArgs args = new RecordingsDeleteArgs(recordingId, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(RecordingsDeleteArgs.RESOURCE_ADDRESS, args, RecordingsDeleteModel.class);
        // A bare ResponseEvent carries nothing but the request id; the delete reply is dropped, so
        // a caller learns of failure only through an exception from the post.
        return new ResponseEvent(getRequestId());
    }
}
