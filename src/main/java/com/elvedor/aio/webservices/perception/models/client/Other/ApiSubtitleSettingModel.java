package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Both flags default to false. An unset disabled flag therefore reads as subtitles not disabled.
 */
public class ApiSubtitleSettingModel {

    @c_2(a = "languageId")
    private int languageId ;

    @c_2(a = "disabled")
    private boolean disabled ;

    @c_2(a = "hearingImpaired")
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
