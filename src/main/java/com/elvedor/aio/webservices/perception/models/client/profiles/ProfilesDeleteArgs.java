/*
 * Carries the arguments for deleting one profile, set in full by the constructor.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesDeleteArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/delete";

    /**
     * The constructor takes this first and profileGuid second, so swapping the two long arguments
     * compiles without error.
     */
    public long moveContentTo;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public ProfilesDeleteArgs(long moveContentTo, long profileGuid, String sessionId, String locale) {
        this.moveContentTo = moveContentTo;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
