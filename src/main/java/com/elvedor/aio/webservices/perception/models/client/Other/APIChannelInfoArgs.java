/*
 * Request arguments for a set of channel ids over a start and end time; the caller's array is
 * stored as is, and endTime is not checked against startTime.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class APIChannelInfoArgs extends JsonArgs {
    public long endTime;
    public long startTime;
    public int[] channelId;

    public APIChannelInfoArgs(int[] channelId, long startTime, long endTime) {
        this.channelId = channelId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
