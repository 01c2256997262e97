/*
 * Reports a playback position for one item by sending a client ping that also embeds a
 * save-position record, so both carry the same id, type and position. Answers with an event that
 * holds only the request id.
 */
package com.elvedor.aio.logic.request.data.report;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.ClientPingArgs;
import com.elvedor.aio.webservices.perception.models.client.ClientPingModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;

/**
 * Tells the service what is being played and where playback stands, so the position can be
 * resumed later.
 */
public class PlaybackReportRequest extends Request {

    private final int contentId;
    private final String contentType;
    private final long position;

    public PlaybackReportRequest(int requestId, int contentId, String contentType, long position) {
        super(requestId);
        this.contentId = contentId;
        this.contentType = contentType;
        this.position = position;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The two nulls go out unset. The position is the first argument here but follows the
        // content id in the ping, so each constructor's argument order must be kept.
        ApiSavePositionArgs savePosition = new ApiSavePositionArgs(position, contentType, null, null, contentId);
        // The two leading zeros go out as they stand; nothing in this request fills them.
        ClientPingArgs args = new ClientPingArgs(0L, 0L, contentId, position, contentType, savePosition, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(ClientPingArgs.RESOURCE_ADDRESS, args, ClientPingModel.class);
        return new ResponseEvent(getRequestId());
    }
}
