/*
 * Request arguments for renaming the album given by albumId to name, for the profile in
 * profileGuid.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class AlbumsUpdateArgs extends JsonArgs {

    /**
     * AlbumsAlbumsUpdateArgs shares this path and has the same fields.
     */
    public static final String RESOURCE_ADDRESS = "client/pvr/albums/update";

    public AlbumsUpdateArgs(String albumId, String name, long profileGuid, String sessionId, String locale) {
        this.albumId = albumId;
        this.name = name;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String albumId;

    public String name;

    public long profileGuid;

    public String sessionId;

    public String locale;

}
