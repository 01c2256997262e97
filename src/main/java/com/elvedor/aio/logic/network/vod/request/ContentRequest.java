/*
 * Posts one content lookup for the given on-demand ids, using the client's standard image size and
 * playback protocols, and wraps the answer in a ContentResponse.
 */
package com.elvedor.aio.logic.network.vod.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.vod.response.ContentResponse;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentModel;

/**
 * Reads the details of on-demand titles, answered with a {@link ContentResponse}.
 */
public class ContentRequest extends Request {

    /**
     * Stored by reference and sent whole in a single call; the array is not copied or checked for
     * duplicates.
     */
    private final Integer[] contentIds;

    public ContentRequest(int requestId, Integer[] contentIds) {
        super(requestId);
        this.contentIds = contentIds;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // Width comes before height here, while the recordings lookup in RecentWatchRequest passes
        // height first.
        VodGetContentArgs args = new VodGetContentArgs(contentIds, PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT,
                PerceptionClient.PROTOCOLS, null, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        VodGetContentModel model = PerceptionClient.getInstance().post(VodGetContentArgs.RESOURCE_ADDRESS, args, VodGetContentModel.class);
        return new ContentResponse(getRequestId(), model);
    }
}
