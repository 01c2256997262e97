/*
 * Builds a schedule-add call from the values captured at construction plus the current profile,
 * session, locale and device time zone. It posts the call and answers with a bare event that
 * carries only the request id.
 */
package com.elvedor.aio.logic.network.pvr.schedules;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesAddArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesAddModel;

import java.util.TimeZone;

/**
 * Schedules a recording of a channel between two times, repeated on the given week days.
 */
public class AddScheduleRequest extends Request {

    /** Recordings of a repeating schedule kept before the oldest is replaced. */
    static final int MAX_KEEP = 10;

    /**
     * Held by reference, not copied, so changing the array after construction and before run
     * changes the week days that are sent.
     */
    private final String[] repeatDays;
    private final int channelId;
    private final long startTime;
    private final long endTime;
    private final String name;
    private final boolean shared;

    public AddScheduleRequest(int requestId, String[] repeatDays, int channelId, long startTime, long endTime, String name, boolean shared) {
        super(requestId);
        this.repeatDays = repeatDays;
        this.channelId = channelId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.shared = shared;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // MAX_KEEP goes with every new schedule. The time zone is the device default's id, read
        // when run executes rather than at construction.
        SchedulesAddArgs args = new SchedulesAddArgs(channelId, startTime, endTime, name, repeatDays, MAX_KEEP, shared,
                TimeZone.getDefault().getID(), PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(SchedulesAddArgs.RESOURCE_ADDRESS, args, SchedulesAddModel.class);
        // The server's model is dropped, so success shows only in reaching this line; a failing
        // post throws out of run before it.
        return new ResponseEvent(getRequestId());
    }
}
