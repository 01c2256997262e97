package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * A class that carries arguments to pass to the API
 */
public class ClientLoginArgs extends JsonArgs {
    //region public Attributes
    public String username;
    public String password;
    public String deviceName;
    public boolean persistent;
    public String sessionId;
    public String locale;

    //endregion public Attributes

    //region Constructors
    public ClientLoginArgs(String username, String password, String deviceName, boolean persistent, String sessionId, String locale) {
        // persistent is a primitive boolean, so it must always be passed and, unlike the string
        // fields, cannot be left null.
        this.username = username;
        this.password = password;
        this.deviceName = deviceName;
        this.persistent = persistent;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    //endregion Constructors

    public static final String RESOURCE_ADDRESS = "client/login";
}
