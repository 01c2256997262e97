/*
 * Request arguments for the album-list call, adding an albumId to the usual profile, session and
 * locale fields.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class AlbumsListArgs extends JsonArgs {

    /**
     * This is the same path as PvrAlbumsListArgs.RESOURCE_ADDRESS, whose class has no albumId
     * field.
     */
    public static final String RESOURCE_ADDRESS = "client/pvr/albums/list";

    public AlbumsListArgs(String albumId, long profileGuid, String sessionId, String locale) {
        this.albumId = albumId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String albumId;

    public long profileGuid;

    public String sessionId;

    public String locale;

}
