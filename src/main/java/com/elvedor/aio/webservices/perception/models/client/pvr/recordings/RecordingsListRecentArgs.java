/*
 * Holds the request values for listing recent recordings, bounded by an age and a count, with
 * image width, height and protocols for the items.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsListRecentArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/listRecent";

    public long maxAge;
    /**
     * A long like maxAge; neither is checked here, so zero or negative values are stored exactly
     * as given.
     */
    public long maxRecordings;
    public int imageWidth;
    public int imageHeight;
    public String[] protocols;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsListRecentArgs (long maxAge, long maxRecordings, int imageWidth, int imageHeight, String[] protocols,
                                     long profileGuid, String sessionId, String locale)
    {
        this.maxAge = maxAge;
        this.maxRecordings = maxRecordings;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.protocols = protocols;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
