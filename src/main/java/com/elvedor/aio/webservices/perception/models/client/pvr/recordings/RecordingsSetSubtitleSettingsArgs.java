/*
 * Holds the request values for setting the subtitles of one recording: a language id, a hearing
 * impaired flag and a disabled flag.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsSetSubtitleSettingsArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/setSubtitleSettings";

    public int recordingId;
    public int languageId;
    public boolean hearingImpaired;
    /**
     * Stored alongside languageId, which is still set when disabled is true, since the constructor
     * does not tie the two together.
     */
    public boolean disabled;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsSetSubtitleSettingsArgs (int recordingId, int languageId, boolean hearingImpaired, boolean disabled, long profileGuid, String sessionId, String locale)
    {
        this.recordingId = recordingId;
        this.languageId = languageId;
        this.hearingImpaired = hearingImpaired;
        this.disabled = disabled;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
