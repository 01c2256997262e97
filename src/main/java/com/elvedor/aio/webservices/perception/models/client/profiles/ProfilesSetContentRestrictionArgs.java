/*
 * Carries the arguments for setting a profile's content restriction age, with profile guid,
 * session and locale, all set by the constructor.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesSetContentRestrictionArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/profiles/setContentRestriction";

    /**
     * Stored as given; no range check is made here.
     */
    public int age;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public ProfilesSetContentRestrictionArgs(int age, long profileGuid, String sessionId, String locale) {
        this.age = age;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
