package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientLogoutArgs extends JsonArgs {
    //region public Attributes
    public String sessionId;
    public String locale;

    //endregion public Attributes

    //region Constructors
    public ClientLogoutArgs(String sessionId, String locale) {
        // Stores only the session and locale, with no further fields and no null checks.
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/logout";
}
