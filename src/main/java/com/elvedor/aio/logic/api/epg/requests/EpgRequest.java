/*
 * Asks the TV service for the programme guide of a channel set over a time window, using the
 * current profile, session key and language. The whole model is wrapped in an EpgResponse that
 * carries the same request id, so subscribers can match it to their call.
 */
package com.elvedor.aio.logic.api.epg.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.api.epg.responses.EpgResponse;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgArgs;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;

/**
 * Programme guide of some channels (all channels when none are given) between two timestamps,
 * answered with an {@link EpgResponse}.
 */
public class EpgRequest extends Request {

    /**
     * A null array means no channel filter; the four-argument constructor passes null.
     */
    private final Integer[] channelIds;
    /**
     * from and to are sent unchanged; this class does no conversion or range handling.
     */
    private final long from;
    private final long to;
    private final boolean includeDescriptions;

    public EpgRequest(int requestId, Integer[] channelIds, long from, long to, boolean includeDescriptions) {
        super(requestId);
        this.channelIds = channelIds;
        this.from = from;
        this.to = to;
        this.includeDescriptions = includeDescriptions;
    }

    public EpgRequest(int requestId, long from, long to, boolean includeDescriptions) {
        this(requestId, null, from, to, includeDescriptions);
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The null and the two false values are fixed here; of the filters, only the channel set,
        // the window and includeDescriptions come from the caller.
        TvGetEpgArgs args = new TvGetEpgArgs(channelIds, from, to, null, includeDescriptions, false, false,
                PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        // A non-zero errorType throws here, so an EpgResponse only carries a model the server
        // reported as a success.
        TvGetEpgModel model = PerceptionClient.getInstance().post(TvGetEpgArgs.RESOURCE_ADDRESS, args, TvGetEpgModel.class);
        return new EpgResponse(getRequestId(), model);
    }
}
