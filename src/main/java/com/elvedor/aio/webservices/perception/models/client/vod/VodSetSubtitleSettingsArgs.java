/*
 * Carries the parameters for changing subtitle settings on a content item, following the
 * audio-track request but with hearingImpaired and disabled flags. The constructor assigns each
 * argument directly, and no combination of flags and languageId is rejected here.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodSetSubtitleSettingsArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/vod/setSubtitleSettings";

    public VodSetSubtitleSettingsArgs(int contentId,
                                      int languageId,
                                      boolean hearingImpaired,
                                      boolean disabled,
                                      long profileGuid,
                                      String sessionId,
                                      String locale) {
        this.contentId = contentId;
        this.languageId = languageId;
        this.hearingImpaired = hearingImpaired;
        this.disabled = disabled;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public int contentId;
    public int languageId;
    public boolean hearingImpaired;
    public boolean disabled;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
