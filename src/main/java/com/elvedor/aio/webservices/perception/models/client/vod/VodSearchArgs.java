/*
 * Gathers the parameters of a search request, alongside a constant resource path: a term plus
 * paging positions, sort order, image size and a protocol list. The constructor copies each
 * argument into its public field without checks, so a null or empty term is stored as given.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodSearchArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/vod/search";

    public VodSearchArgs(String term,
                         int positionFrom,
                         int positionTo,
                         String sortOrder,
                         int imageWidth,
                         int imageHeight,
                         String[] protocols,
                         long profileGuid,
                         String sessionId,
                         String locale) {
        this.term = term;
        this.positionFrom = positionFrom;
        this.positionTo = positionTo;
        this.sortOrder = sortOrder;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        // The protocols array is kept by reference, so later edits the caller makes to that array
        // also change this object.
        this.protocols = protocols;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String term;
    public int positionFrom;
    public int positionTo;
    public String sortOrder;
    public int imageWidth;
    public int imageHeight;
    public String[] protocols;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
