/*
 * Holds the request values for the add-position call on a recording, set in one constructor call
 * and kept in public fields that stay writable afterwards.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsAddPositionArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/addPosition";

    public int recordingId;
    public String albumId;
    /**
     * Stored as a 64-bit long, unlike the int recording id, so values beyond the int range pass
     * through without truncation.
     */
    public long position;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsAddPositionArgs (int recordingId, String albumId, long position, long profileGuid, String sessionId, String locale)
    {
        this.recordingId = recordingId;
        this.albumId = albumId;
        this.position = position;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
