/*
 * Carries the arguments for adding a profile: name, session and locale.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesAddArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/add";

    /**
     * Not set by the constructor, so it stays null unless a caller assigns it afterwards.
     */
    public String password;
    public String name;
    public String sessionId;
    public String locale;

    public ProfilesAddArgs(String name, String sessionId, String locale) {
        this.name = name;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
