/*
 * Carries the arguments for fetching one profile by guid, with the session and locale, all set by
 * the constructor into public fields.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesGetArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/get";

    public long profileGuid;
    public String sessionId;
    public String locale;

    public ProfilesGetArgs(long profileGuid, String sessionId, String locale) {
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
