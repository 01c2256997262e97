/*
 * Records a subtitle choice as a language id plus disabled and hearing-impaired flags, bound by
 * Gson from JSON; ChannelListElementModel exposes it as the user's selected subtitle.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ApiSubtitleSettingModel {

    @SerializedName("languageId")
    private int languageId ;

    @SerializedName("disabled")
    private boolean disabled ;

    @SerializedName("hearingImpaired")
    private boolean hearingImpaired ;

    public int getLanguageId() {
        return languageId;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isHearingImpaired() {
        return hearingImpaired;
    }
}
