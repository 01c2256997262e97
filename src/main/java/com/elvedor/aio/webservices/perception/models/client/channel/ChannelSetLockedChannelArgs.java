package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Toggles locked setting for a given channel to given value.
 * @webservice channels/setLockedChannel
 */
public class ChannelSetLockedChannelArgs extends JsonArgs {

    // Set to true to lock this channel
    public boolean locked;

    // Provide channel id to be locked/unlocked
    public int channelId;

    // Channel list type
    public String type;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setLockedChannel";

    public ChannelSetLockedChannelArgs(boolean locked, int channelId, String type, long profileGuid, String sessionId, String locale) {
        this.locked = locked;
        this.channelId = channelId;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
