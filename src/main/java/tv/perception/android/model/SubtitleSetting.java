/*
 * Stores a subtitle choice in a form Jackson can read and write: a language id, a hearing-impaired
 * flag and a disabled flag, plus the track id kept in pid. It is built from a Subtitle. Unlike
 * Subtitle, it names itself from the language alone, with no fallback name.
 */
package tv.perception.android.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;

/**
 * A POJO used mainly by Jackson.
 */
public class SubtitleSetting implements Serializable {

    private static final long serialVersionUID = 25990514569315612L;

    @JsonProperty("languageId")
    private int languageId;

    @JsonProperty("hearingImpaired")
    private boolean hearingImpaired;

    @JsonProperty("disabled")
    private boolean disabled;

    /**
     * Starts at DISABLED_ID and is replaced only when the constructor receives an enabled
     * subtitle. It carries no JSON annotation.
     */
    private int pid = Subtitle.DISABLED_ID;

    public SubtitleSetting() {
        // Needed by Jackson
    }

    /**
     * A subtitle whose language id or track id equals DISABLED_ID is stored as disabled, with
     * languageId 0 and hearingImpaired false.
     */
    public SubtitleSetting(Subtitle subtitle) {
        // Either id equal to DISABLED_ID is enough. For example, a track with id 4 and language id
        // -1 still becomes disabled and keeps pid at DISABLED_ID.
        if (subtitle.getLanguageId() == Subtitle.DISABLED_ID || subtitle.getId() == Subtitle.DISABLED_ID) {
            this.disabled = true;
        } else {
            this.languageId = subtitle.getLanguageId();
            this.hearingImpaired = subtitle.isHearingImpaired();

            this.pid = subtitle.getId();
        }
    }

    public int getLanguageId() {
        return languageId;
    }

    public boolean isHearingImpaired() {
        return hearingImpaired;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public int getPid() {
        return pid;
    }

    /**
     * A disabled setting shows the NoSubtitles text; otherwise an unknown language id gives
     * UnknownSubtitles.
     */
    public CharSequence getName(Context context) {
        if (disabled) {
            return context.getString(R.string.NoSubtitles);
        } else {
            ContentLanguage language = AppConfig2.getContentLanguage(languageId);
            return language != null ? language.getName() : context.getString(R.string.UnknownSubtitles);
        }
    }

    @Override
    public String toString() {
        ContentLanguage language = AppConfig2.getContentLanguage(languageId);
        return language != null ?
                "language ID:" + languageId
                        + " language:" + language.getName()
                        + " hearingImpaired:" + hearingImpaired
                        + " disabled:" + disabled
                        + " pid:" + pid :
                "language ID:" + languageId
                        + " hearingImpaired:" + hearingImpaired
                        + " disabled:" + disabled
                        + " pid:" + pid;
    }
}
