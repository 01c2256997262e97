/*
 * Asks the server for the playback address of one recording and wraps the reply in a
 * PlaybackUrlEvent, which reads the address and the last played position out of it.
 */
package com.elvedor.aio.logic.api.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.pvr.response.PlaybackUrlEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrGetPvrUrlArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrGetPvrUrlModel;

/**
 * Asks for the stream of a recording.
 */
public class PlaybackUrlRequest extends Request {

    private final int recordingId;

    public PlaybackUrlRequest(int requestId, int recordingId) {
        super(requestId);
        this.recordingId = recordingId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // Only the recording id, the PerceptionClient protocols and the session fields carry
        // values; the other slots are passed as null or 0.
        PvrGetPvrUrlArgs args = new PvrGetPvrUrlArgs(recordingId, null, PerceptionClient.PROTOCOLS, 0, null, null, null, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PvrGetPvrUrlModel model = PerceptionClient.getInstance().post(PvrGetPvrUrlArgs.RESOURCE_ADDRESS, args, PvrGetPvrUrlModel.class);
        return new PlaybackUrlEvent(getRequestId(), model);
    }
}
