/*
 * Carries the arguments for listing profiles: a sort order string, session and locale, each copied
 * by the constructor into a public field.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesListArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/list";

    public String sortOrder;
    public String sessionId;
    public String locale;

    public ProfilesListArgs(String sortOrder, String sessionId, String locale) {
        this.sortOrder = sortOrder;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
