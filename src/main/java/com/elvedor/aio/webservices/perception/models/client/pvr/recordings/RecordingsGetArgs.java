/*
 * Holds the request values for fetching recordings by id, together with the protocols and the
 * image size to request.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsGetArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/get";

    /**
     * Boxed Integer elements, so an entry may be null; the constructor keeps the caller's array
     * reference, so later edits to that array show here too.
     */
    public Integer[] recordingIds;
    public String[] protocols;
    public int imageHeight;
    public int imageWidth;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsGetArgs (Integer[] recordingIds, String[] protocols, int imageHeight, int imageWidth, long profileGuid, String sessionId, String locale)
    {
        this.recordingIds = recordingIds;
        this.protocols = protocols;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
