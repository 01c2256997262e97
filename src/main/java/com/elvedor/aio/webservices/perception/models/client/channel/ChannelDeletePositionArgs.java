package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Used to reset a channel's position to default
 * @webservice channels/deletePosition
 */
public class ChannelDeletePositionArgs extends JsonArgs {

    // Id of the channel whose position is reset
    public int channelId;

    // Channel list type
    public String type;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/deletePosition";

    public ChannelDeletePositionArgs(int channelId, long profileGuid, String sessionId, String locale, String type) {
        this.channelId = channelId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
        this.type = type;
    }
}
