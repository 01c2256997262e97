/*
 * Holds the request values for the channel VOD URL call as public fields of a JsonArgs subclass,
 * with RESOURCE_ADDRESS as the path under the base URL; the constructor fills every field once.
 */
package com.elvedor.aio.webservices.perception.models.client.channel.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;

// GetChannelsVodUrl API
// get channels vod url
// "baseUrl"/client/channels/vod/getUrl
public class ChannelsVodUrlArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/channels/vod/getUrl";

    public String channelType;

    public int channelId;

    public String playbackType;

    /**
     * Boxed, so unlike the primitive fields it can be null when no timestamp is passed.
     */
    public Long playTimestamp;

    public long bitrate;

    public ApiSavePositionArgs[]  savePositions;

    public String[] protocols;

    public String[] pictureTypes;

    public String[] audioFormats;

    public String drmClientId;

    public long profileGuid;

    public String locale;

    public String sessionId;

    /**
     * Parameter order differs from field order: playbackType comes before channelId, profileGuid
     * before bitrate and sessionId before locale, so swapped neighbours of the same type still
     * compile. Arrays are stored by reference, so later changes to a passed array show through
     * here.
     */
    public ChannelsVodUrlArgs(Long playTimestamp, String channelType, String playbackType, int channelId, ApiSavePositionArgs[] savePositions, String[] protocols , String[] pictureTypes, String[] audioFormats, String drmClientId , long profileGuid, long bitrate, String sessionId , String locale ) {
        this.playTimestamp = playTimestamp;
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
