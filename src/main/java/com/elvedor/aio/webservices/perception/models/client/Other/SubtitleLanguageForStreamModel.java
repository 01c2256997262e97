/*
 * Describes one subtitle track of a stream: display name, ISO language code, subtitle id, pid,
 * format, and two flags for hearing-impaired use and current selection. Gson fills each field from
 * its annotated key, and the getters return the values unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

/**
 * Model object returned from webservices for subtitle language list of a stream
 */
public class SubtitleLanguageForStreamModel extends JsonArgs {

    @SerializedName("name")
    private String name;

    @SerializedName("languageISOCode")
    private String languageISOCode;

    @SerializedName("subtitleId")
    private int subtitleId;

    /**
     * pid and subtitleId are read from separate int keys; each stays 0 when its key is absent.
     */
    @SerializedName("pid")
    private int pid;

    @SerializedName("format")
    private String format;

    @SerializedName("hearingImpaired")
    private boolean hearingImpaired;

    /**
     * Reflects the selection state as the service reported it; the class has no setter for it.
     */
    @SerializedName("selected")
    private boolean selected;

    public String getFormat() {
        return format;
    }

    public String getLanguageISOCode() {
        return languageISOCode;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public int getSubtitleId() {
        return subtitleId;
    }

    public boolean isHearingImpaired() {
        return hearingImpaired;
    }

    public boolean isSelected() {
        return selected;
    }
}
