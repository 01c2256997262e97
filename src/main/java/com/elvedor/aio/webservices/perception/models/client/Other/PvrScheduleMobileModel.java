package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class PvrScheduleMobileModel extends JsonArgs {
    @c_2(a = "scheduleId")
    private int scheduleId;
    @c_2(a = "name")
    private String name;
    @c_2(a = "channelId")
    private int channelId;
    @c_2(a = "startTimestamp")
    private long startTimestamp;
    @c_2(a = "endTimestamp")
    private long endTimestamp;
    @c_2(a = "repeatDays")
    private String[] repeatDays;
    @c_2(a = "processingDelay")
    private long processingDelay;
    @c_2(a = "maxKeep")
    private int maxKeep;
    @c_2(a = "fromEpg")
    private boolean fromEpg;
    @c_2(a = "shared")
    private boolean shared;

    // Creates a new, planned PVR schedule
    public PvrScheduleMobileModel(String name, int channelId, long startTimestamp, long endTimestamp, String[] repeatDays, boolean fromEpg, boolean shared) {
        // scheduleId, processingDelay and maxKeep are not set here and stay 0, since the class has
        // no setters for them.
        this.name = name;
        this.channelId = channelId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        // The array is kept by reference, so later changes made by the caller show up through
        // getRepeatDays.
        this.repeatDays = repeatDays;
        this.fromEpg = fromEpg;
        this.shared = shared;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Nothing ties endTimestamp to startTimestamp, so a value before the start is stored as given.
     */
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
