/*
 * Carries the arguments for setting a profile's password, along with its guid, session and locale,
 * all set by the constructor.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesSetPasswordArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/setPassword";

    /**
     * Stored as given; null passes through unchanged.
     */
    public String password;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public ProfilesSetPasswordArgs(String password, long profileGuid, String sessionId, String locale) {
        this.password = password;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
