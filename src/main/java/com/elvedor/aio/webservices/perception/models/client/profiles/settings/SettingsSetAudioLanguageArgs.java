/*
 * Bundles the arguments for the request at RESOURCE_ADDRESS: two language ids, a profile
 * identifier, a session id and a locale, all public fields filled by one constructor.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles.settings;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class SettingsSetAudioLanguageArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/profiles/settings/setAudioLanguage";

    public int primaryLanguageId;
    public int secondaryLanguageId;

    public long profileGuid;
    public String sessionId;
    public String locale;

    /**
     * Copies each argument into the field of the same name as given, with no range or null checks.
     */
    public SettingsSetAudioLanguageArgs(int primaryLanguageId, int secondaryLanguageId,
                                        long profileGuid, String sessionId, String locale) {

        this.primaryLanguageId = primaryLanguageId;
        this.secondaryLanguageId = secondaryLanguageId;

        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;

    }

}
