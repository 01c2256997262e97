/*
 * Decides whether one title was bought by fetching the profile's whole purchased list and scanning
 * it for the title's id. The answer is the boolean carried by an ErrorResponse.
 */
package com.elvedor.aio.logic.network.vod.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.vod.response.ErrorResponse;
import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedVodContentMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetPurchasedContentsArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetPurchasedContentsModel;

/**
 * Checks whether a title is among the profile's purchased contents, answered with an
 * {@link ErrorResponse}.
 */
public class PurchaseCheckRequest extends Request {

    /**
     * Only its id is used, and it is compared against each purchased item.
     */
    private final ExtendedVodContentMobileModel content;

    public PurchaseCheckRequest(int requestId, ExtendedVodContentMobileModel content) {
        super(requestId);
        this.content = content;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // No title id is sent; matching happens on the client after the full list arrives.
        VodGetPurchasedContentsArgs args = new VodGetPurchasedContentsArgs(PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT,
                PerceptionClient.PROTOCOLS, null, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        VodGetPurchasedContentsModel model = PerceptionClient.getInstance().post(VodGetPurchasedContentsArgs.RESOURCE_ADDRESS, args,
                VodGetPurchasedContentsModel.class);
        // Stays false for an empty or null list. The scan visits every item and does not stop at a
        // match.
        boolean purchased = false;
        if (model.getContents() != null) {
            for (VodContentMobileModel item : model.getContents()) {
                // Example: title id 42 checked against purchased ids 7, 42 and 13 sets the flag at
                // the second item.
                if (item.getId() == content.getId()) {
                    purchased = true;
                }
            }
        }
        return new ErrorResponse(getRequestId(), purchased);
    }
}
