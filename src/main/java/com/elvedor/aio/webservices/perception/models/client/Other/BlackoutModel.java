/*
 * Describes a blackout for one channel: the channel id, a message, and start and end delays held
 * as longs, bound by Gson from JSON and read only through getters, with absent delays reading
 * zero.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class BlackoutModel extends JsonArgs {

    @SerializedName("channelId")
    private int channelId ;

    @SerializedName("endTimeDelay")
    private long endTimeDelay ;

    @SerializedName("message")
    private String message ;

    @SerializedName("startTimeDelay")
    private long startTimeDelay ;

    public int getChannelId() {
        return channelId;
    }

    public long getEndTimeDelay() {
        return endTimeDelay;
    }

    public String getMessage() {
        return message;
    }

    public long getStartTimeDelay() {
        return startTimeDelay;
    }
}
