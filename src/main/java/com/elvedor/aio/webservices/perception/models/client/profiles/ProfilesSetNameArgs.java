/*
 * Carries the arguments for renaming one profile: the new name, the profile guid, session and
 * locale.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesSetNameArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/setName";

    /**
     * Stored as given, so a null or empty name passes through unchanged.
     */
    public String name;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public ProfilesSetNameArgs(String name, long profileGuid, String sessionId, String locale) {
        this.name = name;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
