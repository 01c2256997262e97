package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class ScrollingMessageModel extends JsonArgs {

    @c_2(a = "id")
    private int id;

    @c_2(a = "repeatDelay")
    private long repeatDelay;

    @c_2(a = "startTime")
    private long startTime;

    @c_2(a = "endTime")
    private long endTime;

    @c_2(a = "message")
    private String message;

    /**
     * Times and repeatDelay are returned as stored. Nothing checks that endTime falls after
     * startTime or that repeatDelay is positive.
     */
    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public long getRepeatDelay() {
        return repeatDelay;
    }

    public long getStartTime() {
        return startTime;
    }
}
