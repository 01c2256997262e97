/*
 * Carries a request for the terms list, holding just a session id and locale, which the
 * constructor stores in that order.
 */
package com.elvedor.aio.webservices.perception.models.client.terms;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class TermsListArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/terms/list";

    public String sessionId;
    public String locale;

    public TermsListArgs(String sessionId, String locale) {
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
