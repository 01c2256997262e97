/*
 * Carries the request values for the linear channel URL call at RESOURCE_ADDRESS as public fields
 * of a JsonArgs subclass. It matches the VOD request except that a delay replaces the playback
 * timestamp.
 */
package com.elvedor.aio.webservices.perception.models.client.channels.linear;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;

//  Linear urlArgs  API
//  "baseUrl"/client/channels/linear/getUrl
public class LinearUrlArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/channels/linear/getUrl";

    /**
     * A primitive long, so it always holds a value, whereas the VOD request's Long timestamp can
     * be null.
     */
    public long delay;

    public String channelType;

    public int channelId;

    public String playbackType;
    
    public long bitrate;

    public ApiSavePositionArgs[] savePositions;

    public String[] protocols;

    public String[] pictureTypes;

    public String[] audioFormats;

    public String drmClientId;

    public long profileGuid;

    public String locale;

    public String sessionId;

    /**
     * As in the VOD request, channelId follows playbackType and bitrate follows profileGuid in the
     * parameter list. Same-typed neighbours such as sessionId and locale can be swapped without a
     * compile error.
     */
    public LinearUrlArgs(long delay, String channelType, String playbackType, int channelId, ApiSavePositionArgs[] savePositions, String[] protocols, String[] pictureTypes, String[] audioFormats, String drmClientId, long profileGuid, long bitrate, String sessionId, String locale) {
        this.delay = delay;
        this.channelType = channelType;
        this.playbackType = playbackType;
        this.channelId = channelId;
        this.savePositions = savePositions;
        this.protocols = protocols;
        this.pictureTypes = pictureTypes;
        this.audioFormats = audioFormats;
        this.drmClientId = drmClientId;
        this.profileGuid = profileGuid;
        this.bitrate = bitrate;
        this.sessionId = sessionId;
        this.locale = locale;
    }

}
