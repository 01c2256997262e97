/*
 * Holds the request values for listing the recordings of one album, with image width, height and
 * protocols for the returned items.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.recordings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class RecordingsListArgs extends JsonArgs
{
    public static final String RESOURCE_ADDRESS = "client/pvr/recordings/list";

    public String albumId;
    /**
     * A long kept separate from profileGuid; the two come from distinct constructor arguments and
     * may differ.
     */
    public long ownerProfileGuid;
    public int imageWidth;
    public int imageHeight;
    public String[] protocols;
    public long profileGuid;
    public String sessionId;
    public String locale;

    /**
     * Takes width before height, the reverse of RecordingsGetArgs, so positional calls must follow
     * this order.
     */
    public RecordingsListArgs (String albumId, long ownerProfileGuid, int imageWidth, int imageHeight, String[] protocols,
                               long profileGuid, String sessionId, String locale)
    {
        this.albumId = albumId;
        this.ownerProfileGuid = ownerProfileGuid;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.protocols = protocols;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
