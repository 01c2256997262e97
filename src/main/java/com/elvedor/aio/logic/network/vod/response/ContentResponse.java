/*
 * Returns the content lookup of ContentRequest to its caller, tagged with the request id.
 */
package com.elvedor.aio.logic.network.vod.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentModel;

/**
 * Full details of the asked on-demand titles.
 */
public class ContentResponse extends ResponseEvent {

    /**
     * The model as the service returned it, neither copied nor checked.
     */
    private final VodGetContentModel data;

    public ContentResponse(int requestId, VodGetContentModel data) {
        super(requestId);
        this.data = data;
    }

    public VodGetContentModel getData() {
        return data;
    }
}
