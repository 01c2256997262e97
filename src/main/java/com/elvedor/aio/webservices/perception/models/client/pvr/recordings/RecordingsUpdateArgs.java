/*
 * Holds the request values for updating one recording: a new name plus share and keep flags, along
 * with profile, session and locale.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsUpdateArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/update";

    public int recordingId;
    /**
     * Passed through with no null or empty check, so whatever string the caller gives is stored.
     */
    public String name;
    public boolean share;
    public boolean keep;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsUpdateArgs (int recordingId, String name, boolean share, boolean keep, long profileGuid, String sessionId, String locale)
    {
        this.recordingId = recordingId;
        this.name = name;
        this.share = share;
        this.keep = keep;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
