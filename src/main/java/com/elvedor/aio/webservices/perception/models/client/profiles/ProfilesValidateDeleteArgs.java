/*
 * Carries the arguments for the validateDelete call on one profile: its guid, session and locale,
 * all copied in by the constructor.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ProfilesValidateDeleteArgs extends JsonArgs {
    /**
     * Static constant, kept apart from the per-object fields.
     */
    public static final String RESOURCE_ADDRESS = "client/profiles/validateDelete";

    public long profileGuid;
    public String sessionId;
    public String locale;

    public ProfilesValidateDeleteArgs(long profileGuid, String sessionId, String locale) {
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
