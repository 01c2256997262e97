/*
 * Returns the channel model that ChannelListRequest also placed in ChannelRepository, under the
 * request's id, so handlers can use it without going through the repository.
 */
package com.elvedor.aio.logic.network.channel.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelListModel;

/**
 * The TV channel list with its genres and languages.
 */
public class ChannelListResponse extends ResponseEvent {

    private final ChannelListModel data;

    public ChannelListResponse(int requestId, ChannelListModel data) {
        super(requestId);
        this.data = data;
    }

    public ChannelListModel getData() {
        return data;
    }
}
