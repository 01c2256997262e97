package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Both delays are longs stored as given, with no unit or ordering checked here. Both are 0 when
 * unset.
 */
public class BlackoutModel extends JsonArgs {

    @c_2(a = "channelId")
    private int channelId ;

    @c_2(a = "endTimeDelay")
    private long endTimeDelay ;

    @c_2(a = "message")
    private String message ;

    @c_2(a = "startTimeDelay")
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
