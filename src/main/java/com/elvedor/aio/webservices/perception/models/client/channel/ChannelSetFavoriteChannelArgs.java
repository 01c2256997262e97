package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Toggles favorite setting for a given channel to given value.
 * @webservice channels/setFavoriteChannel
 */
public class ChannelSetFavoriteChannelArgs extends JsonArgs {

    // Set to true to add this channel to the favorites list
    public boolean favorite;

    // Provide channel id to be added/removed to favorites list
    public int channelId;

    // Channel list type
    public String type;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setFavoriteChannel";

    public ChannelSetFavoriteChannelArgs(boolean favorite, int channelId, String type, long profileGuid, String sessionId, String locale) {
        this.favorite = favorite;
        this.channelId = channelId;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
