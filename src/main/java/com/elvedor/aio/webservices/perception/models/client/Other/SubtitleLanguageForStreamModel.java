package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Model object returned from webservices for subtitle language list of a stream
 */
public class SubtitleLanguageForStreamModel extends JsonArgs {

    @c_2(a = "name")
    private String name;

    @c_2(a = "languageISOCode")
    private String languageISOCode;

    /**
     * subtitleId and pid are two separate ints, each returned as stored, and neither is derived
     * from the other.
     */
    @c_2(a = "subtitleId")
    private int subtitleId;

    @c_2(a = "pid")
    private int pid;

    @c_2(a = "format")
    private String format;

    @c_2(a = "hearingImpaired")
    private boolean hearingImpaired;

    @c_2(a = "selected")
    private boolean selected;

    public String getFormat() {
        return format;
    }

    /**
     * This is returned exactly as stored, with no case change or format check.
     */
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
