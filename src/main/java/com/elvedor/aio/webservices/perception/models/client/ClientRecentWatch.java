/*
 * Bundles up to three already-decoded results into one object: a TV EPG entry, a VOD content entry
 * and a recording. They are set once through the constructor and are only read afterwards.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsGetModel;
import com.elvedor.aio.webservices.perception.models.client.tv.TvGetEpgModel;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetContentModel;

public class ClientRecentWatch {
    /**
     * Fields have package-private access and no Gson annotations. The constructor accepts null for
     * any of them and checks nothing, so callers must test each getter's result.
     */
    TvGetEpgModel tvGetEpgModel;
    VodGetContentModel vodGetContentModel;
    RecordingsGetModel recordingsGetModel;

    public ClientRecentWatch(TvGetEpgModel tvGetEpgModel, VodGetContentModel vodGetContentModel, RecordingsGetModel recordingsGetModel) {
        this.tvGetEpgModel = tvGetEpgModel;
        this.vodGetContentModel = vodGetContentModel;
        this.recordingsGetModel = recordingsGetModel;
    }

    public RecordingsGetModel getRecordingsGetModel() {
        return recordingsGetModel;
    }

    public TvGetEpgModel getTvGetEpgModel() {
        return tvGetEpgModel;
    }

    public VodGetContentModel getVodGetContentModel() {
        return vodGetContentModel;
    }
}
