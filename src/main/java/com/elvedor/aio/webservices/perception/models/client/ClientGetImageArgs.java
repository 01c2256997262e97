package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.LocalizedImageInfoArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientGetImageArgs extends JsonArgs {
    //region public Attributes
    public LocalizedImageInfoArgs imageInfo[];
    public String sessionId;
    public String locale;

    //endregion public Attributes

    //region Constructors
    public ClientGetImageArgs(LocalizedImageInfoArgs imageInfo[], String sessionId, String locale) {
        // Keeps a reference to the caller's array, so later edits to it are seen when this object
        // is converted.
        this.imageInfo = imageInfo;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/getImage";
}
