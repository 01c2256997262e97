/*
 * Holds the request values for setting the audio track of one recording: a language id, a visually
 * impaired flag and a surround flag.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsSetAudioTrackSettingsArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/setAudioTrackSettings";

    public int recordingId;
    public int languageId;
    public boolean visuallyImpaired;
    public boolean surround;
    public long profileGuid;
    public String sessionId;
    public String locale;

    /**
     * Both flags are primitive booleans, so neither can be null and each always holds true or
     * false.
     */
    public RecordingsSetAudioTrackSettingsArgs (int recordingId, int languageId, boolean visuallyImpaired, boolean surround, long profileGuid, String sessionId, String locale)
    {
        this.recordingId = recordingId;
        this.languageId = languageId;
        this.visuallyImpaired = visuallyImpaired;
        this.surround = surround;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
