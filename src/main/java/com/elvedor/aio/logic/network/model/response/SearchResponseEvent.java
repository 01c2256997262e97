/*
 * Returns the search model from ChannelSearchRequest to handlers under that request's id, as
 * given, with no copy or filtering.
 */
package com.elvedor.aio.logic.network.model.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.vod.VodSearchModel;

/**
 * The titles found for a search term.
 */
public class SearchResponseEvent extends ResponseEvent {

    private final VodSearchModel result;

    public SearchResponseEvent(int requestId, VodSearchModel result) {
        super(requestId);
        this.result = result;
    }

    public VodSearchModel getResult() {
        return result;
    }
}
