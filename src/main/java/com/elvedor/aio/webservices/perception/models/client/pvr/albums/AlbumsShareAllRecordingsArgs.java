/*
 * Request arguments that set sharing for every recording in one album at once, with share choosing
 * the state to apply.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class AlbumsShareAllRecordingsArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/pvr/albums/shareAllRecordings";

    public AlbumsShareAllRecordingsArgs(String albumId, boolean share, long profileGuid, String sessionId, String locale) {
        this.albumId = albumId;
        this.share = share;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String albumId;

    /**
     * Because this is a primitive boolean, it can only hold true or false, never null.
     */
    public boolean share;

    public long profileGuid;

    public String sessionId;

    public String locale;
}
