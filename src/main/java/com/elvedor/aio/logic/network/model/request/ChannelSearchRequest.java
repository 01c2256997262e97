/*
 * Sends a search term to the on-demand search resource with the current profile, session and
 * locale, and wraps the model it gets back in a SearchResponseEvent.
 */
package com.elvedor.aio.logic.network.model.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.model.response.SearchResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.vod.VodSearchArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodSearchModel;

/**
 * Searches the on-demand titles for a term (the search screen filters channels itself).
 */
public class ChannelSearchRequest extends Request {

    /** How many titles one search returns. */
    private static final int MAX_RESULTS = 50;

    private final String query;

    public ChannelSearchRequest(int requestId, String query) {
        super(requestId);
        this.query = query;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // 0 and MAX_RESULTS go into the args beside the query; the query itself is passed as
        // given, with no trimming or empty check.
        VodSearchArgs args = new VodSearchArgs(query, 0, MAX_RESULTS, null, PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT,
                PerceptionClient.PROTOCOLS, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        VodSearchModel model = PerceptionClient.getInstance().post(VodSearchArgs.RESOURCE_ADDRESS, args, VodSearchModel.class);
        // The model is wrapped unchanged under this request's id, so handlers can match the answer
        // to the request they sent.
        return new SearchResponseEvent(getRequestId(), model);
    }
}
