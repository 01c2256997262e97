/*
 * Describes one audio track of a stream: two int ids, a format, a language code, a name, and the
 * dolbyDigital, secondChannel and selected flags, all bound by Gson from JSON and read-only.
 * Absent booleans read false and absent strings null.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class AudioLanguageForStreamModel extends JsonArgs {

    @SerializedName("audioId")
    private int audioId ;
    @SerializedName("format")
    private String format ;

    @SerializedName("languageISOCode")
    private String languageISOCode ;

    @SerializedName("name")
    private String name ;

    @SerializedName("pid")
    private int pid ;

    @SerializedName("dolbyDigital")
    private boolean dolbyDigital ;

    @SerializedName("secondChannel")
    private boolean secondChannel ;

    /**
     * Taken straight from the payload; nothing here keeps only one track selected, so several
     * entries in one list can all report true.
     */
    @SerializedName("selected")
    private boolean selected ;

    public int getAudioId() {
        return audioId;
    }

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

    public boolean isDolbyDigital() {
        return dolbyDigital;
    }

    public boolean isSecondChannel() {
        return secondChannel;
    }

    public boolean isSelected() {
        return selected;
    }
}
