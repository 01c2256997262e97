package com.elvedor.aio.logic.network.pvr.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrAlbumsListModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrGetInformationModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListRecentModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesListModel;

/**
 * Everything the main recordings screen shows: storage information, schedules, recent recordings
 * and albums. Each part is the model as the server answered it, so a part may carry its own error.
 */
public class PvrMainData extends ResponseEvent {

    private final PvrGetInformationModel information;
    private final SchedulesListModel schedules;
    private final RecordingsListRecentModel recentRecordings;
    private final PvrAlbumsListModel albums;

    public PvrMainData(int requestId, PvrGetInformationModel information, SchedulesListModel schedules,
                       RecordingsListRecentModel recentRecordings, PvrAlbumsListModel albums) {
        super(requestId);
        this.information = information;
        this.schedules = schedules;
        this.recentRecordings = recentRecordings;
        this.albums = albums;
    }

    public PvrGetInformationModel getInformation() {
        return information;
    }

    public SchedulesListModel getSchedules() {
        return schedules;
    }

    public RecordingsListRecentModel getRecentRecordings() {
        return recentRecordings;
    }

    public PvrAlbumsListModel getAlbums() {
        return albums;
    }
}
