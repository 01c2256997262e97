package com.elvedor.aio.webservices.perception.models.client.channel;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * Modify audio track settings.
 * @webservice channels/setAudioTrackSettings
 */
public class ChannelSetAudioTrackSettingsArgs extends JsonArgs {

    // Language id of the audio track
    public int languageId;

    public boolean visuallyImpaired;

    public boolean surround;

    // Channel whose settings are modified
    public int channelId;

    // Channel list type
    public String type;

    // Unique identifier of the user
    public long profileGuid;

    // Used to authenticate client
    public String sessionId;

    public String locale;

    public static final String RESOURCE_ADDRESS = "client/channels/setAudioTrackSettings";

    public ChannelSetAudioTrackSettingsArgs(int languageId, boolean visuallyImpaired, boolean surround, int channelId, String type, long profileGuid, String sessionId, String locale) {
        this.languageId = languageId;
        this.visuallyImpaired = visuallyImpaired;
        this.surround = surround;
        this.channelId = channelId;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
