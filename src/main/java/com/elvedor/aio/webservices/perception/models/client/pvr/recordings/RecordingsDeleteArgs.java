/*
 * Holds the request values for deleting one recording, chosen by its int id and sent with the same
 * profile, session and locale fields as the other recording calls.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsDeleteArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/delete";

    public int recordingId;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsDeleteArgs (int recordingId, long profileGuid, String sessionId, String locale)
    {
        this.recordingId = recordingId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
