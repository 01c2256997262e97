/*
 * Carries arguments for choosing an audio stream, all set by the constructor in parameter order
 * and left public so callers may change them later.
 */
package com.elvedor.aio.webservices.perception.models.client.playback;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class PlaybackSetAudioStreamArgs extends JsonArgs {
    /**
     * Static, so it is shared by the class and not held per object.
     */
    public static final String RESOURCE_ADDRESS = "client/playback/setAudioStream";

    public String type;
    public int contentId;
    public int audioId;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public PlaybackSetAudioStreamArgs(String type, int contentId, int audioId, long profileGuid, String sessionId, String locale) {
        this.type = type;
        this.contentId = contentId;
        this.audioId = audioId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
