package com.elvedor.aio.logic.network.recent.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsGetModel;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentModel;

/**
 * What the profile watched lately, in three parts: recordings, TV programmes and on-demand titles.
 * A part is null when nothing of its kind was watched.
 */
public class RecentWatchResult extends ResponseEvent {

    private final RecordingsGetModel recordings;
    private final TvGetEpgModel epg;
    private final VodGetContentModel vod;

    public RecentWatchResult(int requestId, RecordingsGetModel recordings, TvGetEpgModel epg, VodGetContentModel vod) {
        super(requestId);
        this.recordings = recordings;
        this.epg = epg;
        this.vod = vod;
    }

    public RecordingsGetModel getRecordings() {
        return recordings;
    }

    public TvGetEpgModel getEpg() {
        return epg;
    }

    public VodGetContentModel getVod() {
        return vod;
    }
}
