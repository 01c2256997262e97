/*
 * Carries a request to stop a stream for one piece of content, naming it by contentId and type,
 * and holds a save-position object, stored by reference, next to the profile, session and locale
 * values.
 */
package com.elvedor.aio.webservices.perception.models.client.streams;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;

public class StreamsStopArgs extends JsonArgs {

    /**
     * Relative address of the stop endpoint.
     */
    public static final String RESOURCE_ADDRESS = "client/streams/stop";

    public int contentId;
    public String type;
    public ApiSavePositionArgs savePosition;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public StreamsStopArgs(int contentId, String type, ApiSavePositionArgs savePosition, long profileGuid,
                           String sessionId, String locale) {
        this.contentId = contentId;
        this.type = type;
        this.savePosition = savePosition;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
