/*
 * Carries the parameters of a favorites-listing request as public fields, alongside a constant
 * relative resource path for that request. The constructor copies each argument into the field of
 * the same name without checks. Null strings pass through unchanged, and so does any pair of
 * positions, even one where positionFrom is greater than positionTo. Every field stays writable
 * after construction.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodListFavoritesArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/vod/listFavorites";

    public VodListFavoritesArgs(String sortOrder,
                                int imageWidth,
                                int imageHeight,
                                int positionFrom,
                                int positionTo,
                                long profileGuid,
                                String sessionId,
                                String locale) {
        this.sortOrder = sortOrder;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.positionFrom = positionFrom;
        this.positionTo = positionTo;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String sortOrder;
    public int imageWidth;
    public int imageHeight;
    public int positionFrom;
    public int positionTo;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
