/*
 * Request arguments for the client/ping resource. getJson from JsonArgs turns the public fields
 * into JSON through Gson, so every field name here becomes a JSON key.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientPingArgs extends JsonArgs {
    //region public Attributes
    public long maxDelayMillis;
    public long delay;
    public int contentId;
    public long offset;
    public String type;
    public ApiSavePositionArgs savePosition;
    public long profileGuid;
    public String sessionId;
    public String locale;

    //endregion public Attributes

    //region Constructors
    public ClientPingArgs(int contentId, String type, long profileGuid, String sessionId, String locale) {
        // Short form: maxDelayMillis, delay and offset stay 0 and savePosition stays null; Gson's
        // default toJson drops the null but still sends the zeros.
        this.contentId = contentId;
        this.type = type;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    /**
     * Full form that sets all nine fields, in the order of the parameters.
     */
    public ClientPingArgs(long maxDelayMillis, long delay, int contentId, long offset, String type, ApiSavePositionArgs savePosition, long profileGuid, String sessionId, String locale) {
        this.maxDelayMillis = maxDelayMillis;
        this.delay = delay;
        this.contentId = contentId;
        this.offset = offset;
        this.type = type;
        this.savePosition = savePosition;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/ping";
}
