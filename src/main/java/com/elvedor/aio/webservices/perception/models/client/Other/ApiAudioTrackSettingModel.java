package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Both flags read false and languageId reads 0 when unset.
 */
public class ApiAudioTrackSettingModel {
    @c_2(a = "languageId") private int languageId;
    @c_2(a = "surround") private boolean surround;
    @c_2(a = "visuallyImpaired") private boolean visuallyImpaired;

    public int getLanguageId() {
        return languageId;
    }

    public boolean isSurround() {
        return surround;
    }

    public boolean isVisuallyImpaired() {
        return visuallyImpaired;
    }
}
