/*
 * A scrolling message from the web service with an id, its text, a start time, an end time and a
 * repeat delay. Gson fills all of these and they are exposed through getters only; a missing
 * numeric key reads as 0.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ScrollingMessageModel extends JsonArgs {

    @SerializedName("id")
    private int id;

    @SerializedName("repeatDelay")
    private long repeatDelay;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    @SerializedName("message")
    private String message;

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
