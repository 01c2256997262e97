/*
 * Carries the password, session id and locale for a password-check request, with RESOURCE_ADDRESS
 * holding its relative path.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ClientValidatePasswordArgs extends JsonArgs {

    /**
     * Gson excludes static fields from serialization by default.
     */
    public static final String RESOURCE_ADDRESS = "client/validatePassword";

    public String password;
    public String sessionId;
    public String locale;

    public ClientValidatePasswordArgs(String password, String sessionId, String locale) {
        this.password = password;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
