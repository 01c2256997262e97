/*
 * Request arguments for putting one recording into an album, naming the album by its String id and
 * the recording by an int id.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class AlbumsAddRecordingArgs extends JsonArgs {

    /**
     * AlbumsRemoveRecordingArgs pairs with this class, using the same five fields under the
     * removeRecording path.
     */
    public static final String RESOURCE_ADDRESS = "client/pvr/albums/addRecording";

    public AlbumsAddRecordingArgs(String albumId, int recordingId, long profileGuid, String sessionId, String locale) {
        this.albumId = albumId;
        this.recordingId = recordingId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String albumId;

    public int recordingId;

    public long profileGuid;

    public String sessionId;

    public String locale;
}
