/*
 * Stores an audio preference that Jackson reads and writes: language id, a visually-impaired flag
 * and a surround flag. It also keeps a track pid, which is not one of the annotated keys. It can
 * be built from an AudioTrack, which copies the three preferences and uses the track id as the
 * pid.
 */
package tv.perception.android.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;

public class AudioTrackSetting implements Serializable {

    private static final long serialVersionUID = -1399847477159643193L;

    @JsonProperty("languageId")
    private int languageId;
    @JsonProperty("visuallyImpaired")
    private boolean visuallyImpaired;
    @JsonProperty("surround")
    private boolean surround;
    /**
     * Stays -1 when the no-argument constructor is used; the AudioTrack constructor replaces it
     * with the track id.
     */
    private int pid = -1;

    /**
     * Leaves every field at its default, so the pid stays -1 until setPid is called.
     */
    public AudioTrackSetting() {
    }

    public AudioTrackSetting(AudioTrack audioTrack) {
        this.languageId = audioTrack.getLanguageId();
        this.visuallyImpaired = audioTrack.isVisuallyImpaired();
        this.surround = audioTrack.isSurround();
        // Goes through setPid rather than a direct assignment; the result is the same.
        this.setPid(audioTrack.getId());
    }

    /*
    Getters and setters
     */
    public int getLanguageId() {
        return languageId;
    }

    public boolean isVisuallyImpaired() {
        return visuallyImpaired;
    }

    public boolean isSurround() {
        return surround;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Unlike AudioTrack.getName there is no fallback name, so an unknown language goes straight to
     * the UnknownAudio resource.
     */
    public CharSequence getName(Context context) {
        ContentLanguage language = AppConfig2.getContentLanguage(languageId);
        if (language != null) {
            return language.getName();
        } else {
            return context.getString(R.string.UnknownAudio);
        }
    }

    @Override
    public String toString() {
        // The language name is printed only when the id resolves; otherwise the same fields are
        // printed without it.
        ContentLanguage language = AppConfig2.getContentLanguage(languageId);
        if (language != null) {
            return "language ID:" + languageId +
                    " language:" + language.getName() +
                    " visuallyImpaired:" + visuallyImpaired +
                    " surround:" + surround +
                    " pid:" + pid;
        } else {
            return "language ID:" + languageId +
                    " visuallyImpaired:" + visuallyImpaired +
                    " surround:" + surround +
                    " pid:" + pid;
        }
    }
}
