/*
 * Read-only holder for a recording in progress, filled only by Gson from the channelId, duration,
 * recordingId and startTime keys. Any key missing from the JSON leaves its field at 0.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class PvrCurrentRecordingModel extends JsonArgs {
    @SerializedName("channelId")
    private int channelId;

    @SerializedName("duration")
    private long duration;

    @SerializedName("recordingId")
    private int recordingId;

    @SerializedName("startTime")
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
