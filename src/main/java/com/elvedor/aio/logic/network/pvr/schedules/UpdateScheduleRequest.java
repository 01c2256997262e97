/*
 * Posts new times, name, week days and sharing for an existing schedule and answers with an event
 * that holds only the request id. It reuses the keep limit of AddScheduleRequest, so updated and
 * new schedules send the same number of recordings to keep.
 */
package com.elvedor.aio.logic.network.pvr.schedules;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesUpdateArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesUpdateModel;

import java.util.TimeZone;

/**
 * Changes the times, name, week days and sharing of a recording schedule.
 */
public class UpdateScheduleRequest extends Request {

    private final int scheduleId;
    private final long startTime;
    private final long endTime;
    private final String name;
    /**
     * Stored as given, not copied. The channel is not part of an update; the schedule is
     * identified only by its id.
     */
    private final String[] repeatDays;
    private final boolean shared;

    public UpdateScheduleRequest(int requestId, int scheduleId, long startTime, long endTime, String name, String[] repeatDays, boolean shared) {
        super(requestId);
        this.scheduleId = scheduleId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.repeatDays = repeatDays;
        this.shared = shared;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // Same argument layout as the add call, with the schedule id in place of the channel id.
        // The time zone is again the device default, read at run time.
        SchedulesUpdateArgs args = new SchedulesUpdateArgs(scheduleId, startTime, endTime, name, repeatDays, AddScheduleRequest.MAX_KEEP,
                shared, TimeZone.getDefault().getID(), PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(SchedulesUpdateArgs.RESOURCE_ADDRESS, args, SchedulesUpdateModel.class);
        return new ResponseEvent(getRequestId());
    }
}
