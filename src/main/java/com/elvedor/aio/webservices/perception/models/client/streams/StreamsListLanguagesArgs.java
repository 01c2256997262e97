/*
 * Carries a request for the list of stream languages; its constructor takes locale first and
 * sessionId second, the reverse of the other classes here that hold both.
 */
package com.elvedor.aio.webservices.perception.models.client.streams;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class StreamsListLanguagesArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/streams/listLanguages";

    public String locale;
    public String sessionId;

    public StreamsListLanguagesArgs(String locale, String sessionId) {
        this.locale = locale;
        this.sessionId = sessionId;
    }
}
