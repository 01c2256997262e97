package com.elvedor.aio.logic.jobs.vod.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.player.response.PlaybackStateEvent;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetUrlArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetUrlModel;

/**
 * Asks for the stream of an on-demand title (or of a promo clip played for it), answered with a
 * {@link PlaybackStateEvent} holding the address and the last played position.
 */
public class VodInfoRequest extends Request {

    private final int contentId;
    private final int referenceContentId;

    public VodInfoRequest(int requestId, int contentId, int referenceContentId) {
        super(requestId);
        this.contentId = contentId;
        this.referenceContentId = referenceContentId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        VodGetUrlArgs args = new VodGetUrlArgs(contentId, referenceContentId, null, PerceptionClient.PROTOCOLS, null, null, 0L, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        VodGetUrlModel model = PerceptionClient.getInstance().post(VodGetUrlArgs.RESOURCE_ADDRESS, args, VodGetUrlModel.class);
        return new PlaybackStateEvent(getRequestId(), model.getUrl(), model.getLastPlayedPosition());
    }
}
