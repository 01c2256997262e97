package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Modifies channel order on channel list for given array of channels.
 *
 * @webservice channels/setOrder
 */
public class ChannelSetOrderArgs extends JsonArgs {

    // Channel list type
    public String type;

    // Channel id's in their new order
    public Integer[] channels;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setOrder";

    public ChannelSetOrderArgs(String type, Integer[] channels, long profileGuid, String sessionId, String locale) {
        this.type = type;
        this.channels = channels;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
