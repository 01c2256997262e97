/*
 * Request arguments for obtaining a playback URL for one recording. They combine what the client
 * can play (protocols, bitrate, picture types, audio formats and the DRM client id) with the
 * save-position data, profile, session and locale. The constructor copies all ten parameters
 * straight into public fields and keeps array references as passed.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;

public class PvrGetPvrUrlArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/pvr/getUrl";

    /**
     * Parameters come in the same order as the fields below; recordingId is an int, while bitrate
     * and profileGuid are long.
     */
    public PvrGetPvrUrlArgs(int recordingId, ApiSavePositionArgs savePosition, String[] protocols, long bitrate, String[] pictureTypes, String[] audioFormats, String drmClientId, long profileGuid, String sessionId, String locale) {
        this.recordingId = recordingId;
        this.savePosition = savePosition;
        this.protocols = protocols;
        this.bitrate = bitrate;
        this.pictureTypes = pictureTypes;
        this.audioFormats = audioFormats;
        this.drmClientId = drmClientId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public int recordingId;

    public ApiSavePositionArgs savePosition;

    public String[] protocols;

    public long bitrate;

    public String[] pictureTypes;

    public String[] audioFormats;

    public String drmClientId;

    public long profileGuid;

    public String sessionId;

    public String locale;
}
