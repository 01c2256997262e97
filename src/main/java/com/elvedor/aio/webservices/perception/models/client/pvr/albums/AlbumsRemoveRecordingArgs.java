/*
 * Request arguments for taking one recording out of an album; field for field they mirror
 * AlbumsAddRecordingArgs and differ only in RESOURCE_ADDRESS.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr.albums;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class AlbumsRemoveRecordingArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/pvr/albums/removeRecording";

    public AlbumsRemoveRecordingArgs(String albumId, int recordingId, long profileGuid, String sessionId, String locale) {
        this.albumId = albumId;
        this.recordingId = recordingId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public String albumId;

    /**
     * The recording id is an int, while profileGuid is a long.
     */
    public int recordingId;

    public long profileGuid;

    public String sessionId;

    public String locale;
}
