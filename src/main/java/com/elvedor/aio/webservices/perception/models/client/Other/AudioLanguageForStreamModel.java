package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * One audio track of a stream. The three flags default to false, so a track without them reads as
 * not selected, not Dolby Digital and not a second channel.
 */
public class AudioLanguageForStreamModel extends JsonArgs {

    @c_2(a = "audioId")
    private int audioId ;
    @c_2(a = "format")
    private String format ;

    @c_2(a = "languageISOCode")
    private String languageISOCode ;

    @c_2(a = "name")
    private String name ;

    @c_2(a = "pid")
    private int pid ;

    @c_2(a = "dolbyDigital")
    private boolean dolbyDigital ;

    @c_2(a = "secondChannel")
    private boolean secondChannel ;

    @c_2(a = "selected")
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
