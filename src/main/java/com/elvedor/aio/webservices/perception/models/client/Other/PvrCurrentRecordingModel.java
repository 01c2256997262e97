package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * There is no constructor or setter, and this class never assigns its fields, so each reads 0
 * unless it is filled from outside.
 */
public class PvrCurrentRecordingModel extends JsonArgs {
    @c_2(a = "channelId")
    private int channelId;

    @c_2(a = "duration")
    private long duration;

    @c_2(a = "recordingId")
    private int recordingId;

    @c_2(a = "startTime")
    private long startTime;

    public int getChannelId() {
        return channelId;
    }

    public long getDuration() {
        return duration;
    }

    public int getRecordingId() {
        return recordingId;
    }

    public long getStartTime() {
        return startTime;
    }
}
