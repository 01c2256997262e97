/*
 * Carries a time value, a profile identifier, a session id and a locale for the request at
 * RESOURCE_ADDRESS.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles.settings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class SettingsSetDefaultReminderTimeArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/profiles/settings/setDefaultReminderTime";

    public long time;

    public long profileGuid;
    public String sessionId;
    public String locale;

    /**
     * Stores each argument as given; time is a raw long, and nothing here fixes its unit or range.
     */
    public SettingsSetDefaultReminderTimeArgs(long time, long profileGuid, String sessionId, String locale) {
        this.time = time;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

}
