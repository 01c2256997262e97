package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Toggles skipped setting for a given channel to given value.
 * @webservice channels/setSkippedChannel
 */
public class ChannelSetSkippedChannelArgs extends JsonArgs {

    // Set to true to skip this channel
    public boolean skipped;

    // Provide channel id to be skipped/unskipped
    public int channelId;

    // Channel list type
    public String type;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setSkippedChannel";

    public ChannelSetSkippedChannelArgs(boolean skipped, int channelId, String type, long profileGuid, String sessionId, String locale) {
        this.skipped = skipped;
        this.channelId = channelId;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
