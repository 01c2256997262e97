/*
 * Bundles the request values for the channel list call at RESOURCE_ADDRESS as public fields of a
 * JsonArgs subclass, and the constructor copies each parameter into the field of the same name.
 */
package com.elvedor.aio.webservices.perception.models.client.channels;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageInfoArgs;

public class ChannelsListArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/channels/list";

    public String type;

    public String[] protocols;

    public long maxBitrate;

    public String[] audioFormats;

    public String[] pictureTypes;

    public ImageInfoArgs[] imageInfo;

    public long profileGuid;

    public String sessionId;

    public String locale;

    /**
     * Parameters follow field order. Three of them (protocols, audioFormats, pictureTypes) are
     * String[], so passing them out of order still compiles, and the arrays are stored by
     * reference.
     */
    public ChannelsListArgs(String type, String[] protocols, long maxBitrate, String[]  audioFormats, String[] pictureTypes, ImageInfoArgs[] imageInfo, long profileGuid, String sessionId, String locale) {
        this.type = type;
        this.protocols = protocols;
        this.maxBitrate = maxBitrate;
        this.audioFormats = audioFormats;
        this.pictureTypes = pictureTypes;
        this.imageInfo = imageInfo;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
