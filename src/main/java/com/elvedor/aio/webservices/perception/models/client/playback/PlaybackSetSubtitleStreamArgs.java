/*
 * Carries arguments for choosing a subtitle stream, like the audio-stream arguments but with
 * subtitleId, each constructor parameter copied into its public field.
 */
package com.elvedor.aio.webservices.perception.models.client.playback;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class PlaybackSetSubtitleStreamArgs extends JsonArgs {
    /**
     * Static constant, so it is not one of the per-object fields.
     */
    public static final String RESOURCE_ADDRESS = "client/playback/setSubtitleStream";

    public String type;
    public int contentId;
    public int subtitleId;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public PlaybackSetSubtitleStreamArgs(String type, int contentId, int subtitleId, long profileGuid, String sessionId, String locale) {
        this.type = type;
        this.contentId = contentId;
        this.subtitleId = subtitleId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
