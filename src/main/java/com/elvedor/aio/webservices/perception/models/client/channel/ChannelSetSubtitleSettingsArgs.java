package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Modify subtitle settings.
 * @webservice channels/setSubtitleSettings
 */
public class ChannelSetSubtitleSettingsArgs extends JsonArgs {

    // Language id of the subtitle
    public int languageId;

    // Set to true to disable subtitles
    public boolean disabled;

    public boolean hearingImpaired;

    // Channel whose settings are modified
    public int channelId;

    // Channel list type
    public String type;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setSubtitleSettings";

    public ChannelSetSubtitleSettingsArgs(int languageId, boolean disabled, boolean hearingImpaired, int channelId, String type, long profileGuid, String sessionId, String locale) {
        this.languageId = languageId;
        this.disabled = disabled;
        this.hearingImpaired = hearingImpaired;
        this.channelId = channelId;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
