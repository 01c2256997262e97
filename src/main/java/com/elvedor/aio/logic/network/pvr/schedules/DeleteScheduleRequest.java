/*
 * Posts a delete for one schedule id with the current session identity and answers with an event
 * that holds only the request id.
 */
package com.elvedor.aio.logic.network.pvr.schedules;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesDeleteArgs;
import com.elvedor.aio.webservices.perception.models.client.pvr.schedules.SchedulesDeleteModel;

/**
 * Deletes a recording schedule.
 */
public class DeleteScheduleRequest extends Request {

    private final int scheduleId;

    public DeleteScheduleRequest(int requestId, int scheduleId) {
        super(requestId);
        this.scheduleId = scheduleId;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // Only the id names the schedule. Profile, session and locale are read when run executes,
        // not when the request is built.
        SchedulesDeleteArgs args = new SchedulesDeleteArgs(scheduleId, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        PerceptionClient.getInstance().post(SchedulesDeleteArgs.RESOURCE_ADDRESS, args, SchedulesDeleteModel.class);
        // The returned model is not inspected; any failure of the post propagates as an exception
        // instead of reaching this line.
        return new ResponseEvent(getRequestId());
    }
}
