package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageInfoArgs;

/**
 * Return channel list.
 * @webservice channels/list
 */
public class ChannelListArgs extends JsonArgs {

    // Channel list type
    public String type;

    // Supported streaming protocols
    public String[] protocols;

    // Audio format preference
    public String audioFormats;

    // Supported picture types
    public String[] pictureTypes;

    // Array of ImageInfo.
    public ImageInfoArgs[] imageInfo;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/list";

    public ChannelListArgs(String type, String[] protocols, String audioFormats, String[] pictureTypes, ImageInfoArgs[] imageInfo, long profileGuid, String sessionId, String locale) {
        this.type = type;
        this.protocols = protocols;
        this.audioFormats = audioFormats;
        this.pictureTypes = pictureTypes;
        this.imageInfo = imageInfo;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
