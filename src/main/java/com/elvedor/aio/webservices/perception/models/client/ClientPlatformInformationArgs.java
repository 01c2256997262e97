package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientPlatformInformationArgs extends JsonArgs {
    //region public Attributes
    public int appVersion;
    public String sessionId;
    public String locale;

    //endregion public Attributes

    //region Constructors
    public ClientPlatformInformationArgs(int appVersion, String sessionId, String locale) {
        // appVersion is a primitive int, so it is always sent and defaults to nothing other than
        // the value passed here.
        this.appVersion = appVersion;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/getPlatformInformation";
}
