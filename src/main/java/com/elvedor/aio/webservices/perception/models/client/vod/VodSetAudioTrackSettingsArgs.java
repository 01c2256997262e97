/*
 * Packs the parameters for changing a content item's audio-track settings: content and language
 * ids, two boolean flags, and the profile, session and locale fields that every request in this
 * package carries. The constructor assigns them directly without validation, and a constant
 * resource path identifies the request.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodSetAudioTrackSettingsArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/vod/setAudioTrackSettings";

    public VodSetAudioTrackSettingsArgs(int contentId,
                                        int languageId,
                                        boolean visuallyImpaired,
                                        boolean surround,
                                        long profileGuid,
                                        String sessionId,
                                        String locale) {
        this.contentId = contentId;
        this.languageId = languageId;
        this.visuallyImpaired = visuallyImpaired;
        this.surround = surround;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public int contentId;
    public int languageId;
    public boolean visuallyImpaired;
    public boolean surround;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
