/*
 * Request arguments for creating a named album for a profile; AlbumsAddModel holds the reply with
 * the new album's id.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class AlbumsAddArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/pvr/albums/add";

    public AlbumsAddArgs(String name, long profileGuid, String sessionId, String locale) {
        this.name = name;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    /**
     * The name is stored as passed, with no check for null or empty.
     */
    public String name;

    public long profileGuid;

    public String sessionId;

    public String locale;

}
