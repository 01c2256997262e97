package com.elvedor.aio.logic.api.epg.responses;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;

/**
 * Answer of an EpgRequest: the programme entries of the asked channels and time span.
 * getData(), getResponse() and getEpg() are the names the screens use for the same model.
 */
public class EpgResponse extends ResponseEvent {

    private final TvGetEpgModel epg;

    public EpgResponse(int requestId, TvGetEpgModel epg) {
        super(requestId);
        this.epg = epg;
    }

    public TvGetEpgModel getData() {
        return epg;
    }

    public TvGetEpgModel getResponse() {
        return epg;
    }

    public TvGetEpgModel getEpg() {
        return epg;
    }
}
