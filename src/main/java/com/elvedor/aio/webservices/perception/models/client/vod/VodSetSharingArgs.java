/*
 * Holds the parameters for setting sharing on one content item. The share flag gives the new
 * state, alongside the profile, session and locale fields and a constant resource path. The
 * constructor copies them without checks.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodSetSharingArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/vod/setSharing";

    public VodSetSharingArgs(int contentId, boolean share, long profileGuid, String sessionId, String locale) {
        this.contentId = contentId;
        this.share = share;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public int contentId;
    public boolean share;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
