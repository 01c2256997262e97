/*
 * Describes one playback event by its type, channel and action, together with the profile, session
 * and locale, for the resource path in RESOURCE_ADDRESS.
 */
package com.elvedor.aio.webservices.perception.models.client.log;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class LogPlaybackArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/log/logPlayback";

    /**
     * Each argument lands unchanged in the public field of the same name. channelId and
     * profileGuid are primitives, so unlike the strings they can never be null.
     */
    public LogPlaybackArgs(String type,
                           int channelId,
                           String action,
                           long profileGuid,
                           String sessionId,
                           String locale) {
        this.type = type;
        this.channelId = channelId;
        this.action = action;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String type;
    public int channelId;
    public String action;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
