/*
 * Holds the request values for the delete-position call; unlike the add-position args it carries
 * neither an album id nor a position, only the recording id with profile, session and locale.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsDeletePositionArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/deletePosition";

    public int recordingId;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsDeletePositionArgs (int recordingId, long profileGuid, String sessionId, String locale)
    {
        this.recordingId = recordingId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
