/*
 * Carries a playback action string and the channel id it refers to as public fields, both set by
 * the constructor.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class LogPlaybackArgs extends JsonArgs {

    public String action;
    public int channelId;

    public LogPlaybackArgs(String action, int channelId) {
        this.action = action;
        this.channelId = channelId;
    }
}
