/*
 * Request arguments for deleting the album with the given id for a profile; AlbumsDeleteModel
 * holds the reply.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class AlbumsDeleteArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/pvr/albums/delete";

    public AlbumsDeleteArgs(String albumId, long profileGuid, String sessionId, String locale) {
        this.albumId = albumId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    /**
     * The id is held as a String, the form that AlbumsAddModel.getAlbumId returns.
     */
    public String albumId;

    public long profileGuid;

    public String sessionId;

    public String locale;
}
