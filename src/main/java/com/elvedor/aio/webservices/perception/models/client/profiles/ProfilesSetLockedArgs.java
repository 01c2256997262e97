/*
 * Carries the arguments for locking or unlocking one profile, with its guid, session and locale
 * set by the constructor.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesSetLockedArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/setLocked";

    /**
     * Primitive boolean, so unlike the String fields it is never null.
     */
    public boolean locked;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public ProfilesSetLockedArgs(boolean locked, long profileGuid, String sessionId, String locale) {
        this.locked = locked;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
