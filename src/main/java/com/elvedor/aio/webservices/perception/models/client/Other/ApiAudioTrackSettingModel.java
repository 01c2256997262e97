/*
 * Audio track setting decoded by Gson: a language id plus surround and visually-impaired flags,
 * each left at 0 or false when its JSON key is absent.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ApiAudioTrackSettingModel {
    @SerializedName("languageId") private int languageId;
    @SerializedName("surround") private boolean surround;
    @SerializedName("visuallyImpaired") private boolean visuallyImpaired;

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
