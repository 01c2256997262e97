/*
 * Carries the PIN, session id and locale for a PIN-check request; the constructor copies its three
 * arguments into public fields unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ClientValidatePinArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/validatePin";

    public String pin;
    public String sessionId;
    public String locale;

    public ClientValidatePinArgs(String pin, String sessionId, String locale) {
        this.pin = pin;
        this.sessionId = sessionId;
        this.locale = locale;

    }
}
