/*
 * Bundles four parsed responses into one value that callers read back through the getters: PVR
 * information, schedules, the album list and recent recordings. The constructor stores each
 * reference as given, with no null check and no copy, so any of the four may be null.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListRecentModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesListModel;

public class PVRResult {
    /**
     * These fields are package-private and not final, so classes in this package can reassign them
     * after construction, and the getters then return the new value.
     */
    PvrGetInformationModel pvrGetInformationModel;
    SchedulesListModel schedulesListModel;
    PvrAlbumsListModel albumsListModel;
    RecordingsListRecentModel recordingsListRecentModel;


    public PVRResult(PvrGetInformationModel pvrGetInformationModel, SchedulesListModel schedulesListModel, PvrAlbumsListModel albumsListModel, RecordingsListRecentModel recordingsListRecentModel) {
        this.pvrGetInformationModel = pvrGetInformationModel;
        this.schedulesListModel = schedulesListModel;
        this.albumsListModel = albumsListModel;
        this.recordingsListRecentModel = recordingsListRecentModel;
    }

    public PvrAlbumsListModel getAlbumsListModel() {
        return albumsListModel;
    }

    public PvrGetInformationModel getPvrGetInformationModel() {
        return pvrGetInformationModel;
    }

    public RecordingsListRecentModel getRecordingsListRecentModel() {
        return recordingsListRecentModel;
    }

    public SchedulesListModel getSchedulesListModel() {
        return schedulesListModel;
    }
}
