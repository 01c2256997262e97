/*
 * Sends the favourite flag for one TV channel together with the current profile, session key and
 * language. Once the server has accepted it, the same change is made in a local ChannelRepository,
 * and the answer is a plain ResponseEvent with the request id.
 */
package com.elvedor.aio.logic.api.epg.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.data.ChannelRepository;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelSetFavoriteChannelArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelSetFavoriteChannelModel;

/**
 * Marks a TV channel as favourite or not; on success the channel repository follows.
 */
public class EpgFavoriteRequest extends Request {

    private final boolean favorite;
    private final int channelId;

    public EpgFavoriteRequest(int requestId, boolean favorite, int channelId) {
        super(requestId);
        this.favorite = favorite;
        this.channelId = channelId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        ChannelSetFavoriteChannelArgs args = new ChannelSetFavoriteChannelArgs(favorite, channelId, PerceptionClient.TYPE_TV,
                PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        // The returned model is discarded; it is called only for the throw on a non-zero
        // errorType. That keeps the repository untouched on failure, which subscribers then see as
        // an ErrorEvent.
        PerceptionClient.getInstance().post(ChannelSetFavoriteChannelArgs.RESOURCE_ADDRESS, args, ChannelSetFavoriteChannelModel.class);
        // Each branch builds its own ChannelRepository, so this request holds no repository state.
        if (favorite) {
            new ChannelRepository().addFavorite(channelId);
        } else {
            new ChannelRepository().removeFavorite(channelId);
        }
        return new ResponseEvent(getRequestId());
    }
}
