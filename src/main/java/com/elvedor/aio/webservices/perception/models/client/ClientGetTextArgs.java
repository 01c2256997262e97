package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientGetTextArgs extends JsonArgs {
    //region public Attributes
    public String[] textIds;
    public String sessionId;
    public String locale;
    //endregion public Attributes

    //region Constructors
    public ClientGetTextArgs(String[] textIds, String sessionId, String locale) {
        // Keeps a reference to the caller's textIds array, so later edits to it are seen when this
        // object is converted.
        this.textIds = textIds;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/getText";
}
