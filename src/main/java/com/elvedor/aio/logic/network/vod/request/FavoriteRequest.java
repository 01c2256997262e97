/*
 * Sends the favourite flag for one title to the service. Only after that post returns does it
 * apply the same change to a local FavoriteStore, so the local set is left alone when the post
 * throws.
 */
package com.elvedor.aio.logic.network.vod.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.storage.FavoriteStore;
import com.elvedor.aio.webservices.perception.models.client.vod.VodSetFavoriteArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodSetFavoriteModel;

/**
 * Marks an on-demand title as favourite or not; on success the local favourite store follows.
 */
public class FavoriteRequest extends Request {

    private final int contentId;
    private final boolean favorite;

    public FavoriteRequest(int requestId, int contentId, boolean favorite) {
        super(requestId);
        this.contentId = contentId;
        this.favorite = favorite;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The single id is wrapped in a one-element array, as the argument type takes an array.
        VodSetFavoriteArgs args = new VodSetFavoriteArgs(new int[]{contentId}, favorite, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(VodSetFavoriteArgs.RESOURCE_ADDRESS, args, VodSetFavoriteModel.class);
        // A fresh FavoriteStore is created on each run rather than kept in a field.
        FavoriteStore store = new FavoriteStore();
        // The local change follows the same flag that was sent: true adds the id, false removes
        // it.
        if (favorite) {
            store.addFavorite(contentId);
        } else {
            store.removeFavorite(contentId);
        }
        return new ResponseEvent(getRequestId());
    }
}
