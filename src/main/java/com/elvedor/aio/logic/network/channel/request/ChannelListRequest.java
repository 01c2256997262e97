/*
 * Fetches the TV channel list for the current profile and session, stores it in ChannelRepository,
 * then answers with the same model in a ChannelListResponse. AppSetup sends it with
 * REQUEST_CHANNELS when a signed-in screen starts and no list is loaded yet, or on every start
 * when asked to reload.
 */
package com.elvedor.aio.logic.network.channel.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.logic.network.channel.response.ChannelListResponse;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListModel;

/**
 * Reads the TV channel list into the channel repository, answered with a
 * {@link ChannelListResponse}.
 */
public class ChannelListRequest extends Request {

    public ChannelListRequest(int requestId) {
        super(requestId);
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ChannelListArgs args = new ChannelListArgs(PerceptionClient.TYPE_TV, PerceptionClient.PROTOCOLS, null, null, null,
                PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        ChannelListModel model = PerceptionClient.getInstance().post(ChannelListArgs.RESOURCE_ADDRESS, args, ChannelListModel.class);
        // Stored before the answer is returned, so whoever handles the response finds isLoaded
        // true and the favourite marks already rebuilt from this list.
        ChannelRepository.setChannelList(model);
        return new ChannelListResponse(getRequestId(), model);
    }
}
