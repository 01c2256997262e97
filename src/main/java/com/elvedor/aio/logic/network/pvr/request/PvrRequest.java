/*
 * Gathers the main recordings screen in one request: the PVR information, the schedule list, the
 * recent recordings and the albums, fetched one after another with postRaw and returned together
 * in a PvrMainData. The four calls run in sequence on the thread that runs run, so the wait is the
 * sum of all four; if any call throws, the results before it are dropped and no answer is built.
 */
package com.elvedor.aio.logic.network.pvr.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.pvr.response.PvrMainData;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrAlbumsListArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrAlbumsListModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrGetInformationArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.PvrGetInformationModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListRecentArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.recordings.RecordingsListRecentModel;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesListArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesListModel;

import java.util.TimeZone;

/**
 * Reads the four parts of the main recordings screen, answered with {@link PvrMainData}.
 */
public class PvrRequest extends Request {

    /** Recent recordings are those of the last week, at most this many. */
    private static final long RECENT_MAX_AGE = 7L * 24 * 60 * 60 * 1000;
    /**
     * With RECENT_MAX_AGE, 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, it bounds the recent list to
     * the last week and at most 20 entries.
     */
    private static final long RECENT_MAX_COUNT = 20;

    public PvrRequest(int requestId) {
        super(requestId);

    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        PerceptionClient client = PerceptionClient.getInstance();
        PvrGetInformationModel information = client.postRaw(PvrGetInformationArgs.RESOURCE_ADDRESS,
                new PvrGetInformationArgs(PerceptionClient.sessionId(), PerceptionClient.locale()), PvrGetInformationModel.class);
        // The device's default time zone id is read on each run and sent with the schedule query,
        // so changing the phone's zone changes what the next run sends.
        SchedulesListModel schedules = client.postRaw(SchedulesListArgs.RESOURCE_ADDRESS,
                new SchedulesListArgs(TimeZone.getDefault().getID(), PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale()), SchedulesListModel.class);
        RecordingsListRecentModel recent = client.postRaw(RecordingsListRecentArgs.RESOURCE_ADDRESS,
                new RecordingsListRecentArgs(RECENT_MAX_AGE, RECENT_MAX_COUNT, PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT,
                        PerceptionClient.PROTOCOLS, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale()), RecordingsListRecentModel.class);
        PvrAlbumsListModel albums = client.postRaw(PvrAlbumsListArgs.RESOURCE_ADDRESS,
                new PvrAlbumsListArgs(PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale()), PvrAlbumsListModel.class);
        // The four models go into PvrMainData in the order fetched; none of them is checked for
        // null here.
        return new PvrMainData(getRequestId(), information, schedules, recent, albums);
    }
}
