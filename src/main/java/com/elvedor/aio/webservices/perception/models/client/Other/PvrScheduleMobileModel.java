/*
 * Describes a recording schedule in two ways: the seven-argument constructor builds a new plan
 * locally, while Gson fills one received from the service. Only the Gson path sets scheduleId,
 * processingDelay and maxKeep, so an instance built by the constructor reports 0 for all three.
 * Every other value is read back exactly as it was set.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class PvrScheduleMobileModel extends JsonArgs {
    @SerializedName("scheduleId")
    private int scheduleId;
    @SerializedName("name")
    private String name;
    @SerializedName("channelId")
    private int channelId;
    @SerializedName("startTimestamp")
    private long startTimestamp;
    @SerializedName("endTimestamp")
    private long endTimestamp;
    /**
     * getRepeatDays returns this same array rather than a copy, so a caller that changes its
     * elements changes this model too.
     */
    @SerializedName("repeatDays")
    private String[] repeatDays;
    @SerializedName("processingDelay")
    private long processingDelay;
    @SerializedName("maxKeep")
    private int maxKeep;
    @SerializedName("fromEpg")
    private boolean fromEpg;
    @SerializedName("shared")
    private boolean shared;

    // Creates a new, planned PVR schedule
    public PvrScheduleMobileModel(String name, int channelId, long startTimestamp, long endTimestamp, String[] repeatDays, boolean fromEpg, boolean shared) {
        // Each argument is stored unchanged; nothing here requires startTimestamp to come before
        // endTimestamp or repeatDays to be non-null.
        this.name = name;
        this.channelId = channelId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.repeatDays = repeatDays;
        this.fromEpg = fromEpg;
        this.shared = shared;
    }

    public int getChannelId() {
        return channelId;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getMaxKeep() {
        return maxKeep;
    }

    public String getName() {
        return name;
    }

    public long getProcessingDelay() {
        return processingDelay;
    }

    public String[] getRepeatDays() {
        return repeatDays;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public boolean isFromEpg() {
        return fromEpg;
    }

    public boolean isShared() {
        return shared;
    }
}
