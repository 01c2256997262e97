package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientGetCastSessionArgs extends JsonArgs {
    //region public Attributes
    public String receiverSessionId;
    public String deviceName;
    public String sessionId;
    public String locale;
    //endregion public Attributes

    //region Constructors
    public ClientGetCastSessionArgs(String receiverSessionId, String deviceName, String sessionId, String locale) {
        // Stores every argument as given, without null checks. RESOURCE_ADDRESS is the resource
        // path paired with these arguments.
        this.receiverSessionId = receiverSessionId;
        this.deviceName = deviceName;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/getCastSession";
}
