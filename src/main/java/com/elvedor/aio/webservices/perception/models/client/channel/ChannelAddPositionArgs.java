package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Used to insert a channel to another given channel's position in
 * the channel list.
 * @webservice channels/addPosition
 */
public class ChannelAddPositionArgs extends JsonArgs {

    // Id of the channel to position
    public int channelId;

    // Channel list type
    public String type;

    // Target position in the channel list
    public long position;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/addPosition";

    public ChannelAddPositionArgs(int channelId, String type, long position, long profileGuid, String sessionId, String locale) {
        this.channelId = channelId;
        this.type = type;
        this.position = position;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
