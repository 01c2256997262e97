package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Requests a printable file of the channel list.
 * @webservice channels/print
 */
public class ChannelPrintArgs extends JsonArgs {

    // Channel list type
    public String channelType;

    // Requested file type
    public String fileType;

    public boolean includeSkipped;

    public boolean showGenresAndLanguages;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/print";

    public ChannelPrintArgs(String channelType, String fileType, boolean includeSkipped, boolean showGenresAndLanguages, long profileGuid, String sessionId, String locale) {
        this.channelType = channelType;
        this.fileType = fileType;
        this.includeSkipped = includeSkipped;
        this.showGenresAndLanguages = showGenresAndLanguages;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
