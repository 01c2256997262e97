package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Sets favorite setting for given array of channels.
 * @webservice channels/setFavorite
 */
public class ChannelSetFavoriteArgs extends JsonArgs {

    // Channel list type
    public String type;

    // Array of channel id's to be modified
    public int[] channels;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setFavorite";

    public ChannelSetFavoriteArgs(String type, int[] channels, long profileGuid, String sessionId, String locale) {
        this.type = type;
        this.channels = channels;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
