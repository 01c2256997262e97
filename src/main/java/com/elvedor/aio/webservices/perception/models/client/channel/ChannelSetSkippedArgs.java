package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Sets skipped setting for given array of channels.
 * @webservice channels/setSkipped
 */
public class ChannelSetSkippedArgs extends JsonArgs {

    // Channel list type
    public String type;

    // Array of channel id's to be modified
    public Integer[] channels;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setSkipped";

    public ChannelSetSkippedArgs(String type, Integer[] channels, long profileGuid, String sessionId, String locale) {
        this.type = type;
        this.channels = channels;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
