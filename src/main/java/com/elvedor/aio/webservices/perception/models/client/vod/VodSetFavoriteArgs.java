/*
 * Carries a request that changes the favorite state of several content items at once. The single
 * favorite flag applies to every id in contents, and that array is stored by reference, not
 * copied.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodSetFavoriteArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/vod/setFavorite";

    public VodSetFavoriteArgs(int[] contents, boolean favorite, long profileGuid, String sessionId, String locale) {
        this.contents = contents;
        this.favorite = favorite;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public int[] contents;
    public boolean favorite;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
