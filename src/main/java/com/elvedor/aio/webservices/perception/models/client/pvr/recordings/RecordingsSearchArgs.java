/*
 * Holds the request values for searching recordings by a text term, with image width, height and
 * protocols for each result.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsSearchArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/search";

    /**
     * Stored as given with no trimming or null check, and the protocols array is likewise kept by
     * reference rather than copied.
     */
    public String term;
    public int imageWidth;
    public int imageHeight;
    public String[] protocols;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RecordingsSearchArgs (String term, int imageWidth, int imageHeight, String[] protocols,
                                 long profileGuid, String sessionId, String locale)
    {
        this.term = term;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.protocols = protocols;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
