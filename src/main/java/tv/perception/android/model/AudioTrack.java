/*
 * Holds an audio track's ids and flags, set through setters, and builds a display name for it.
 * getName prefers the configured content language for languageId, then the fallback name, then the
 * UnknownAudio string resource.
 */
package tv.perception.android.model;

import android.content.Context;

import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;

public class AudioTrack {

    /**
     * AudioTrackSetting copies this value as its pid.
     */
    private int id;
    private int languageId;
    private boolean visuallyImpaired;
    private boolean surround;
    private boolean selected;
    private String fallbackName;
    private String debugNotes;

    /*
    Getters and setters
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public boolean isVisuallyImpaired() {
        return visuallyImpaired;
    }

    public void setVisuallyImpaired(boolean visuallyImpaired) {
        this.visuallyImpaired = visuallyImpaired;
    }

    public boolean isSurround() {
        return surround;
    }

    public void setSurround(boolean surround) {
        this.surround = surround;
    }

    public String getFallbackName() {
        return fallbackName;
    }

    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDebugNotes() {
        return debugNotes;
    }

    public void setDebugNotes(String debugNotes) {
        this.debugNotes = debugNotes;
    }

    public CharSequence getName(Context context) {
        // A null from AppConfig2.getContentLanguage drives the fallback chain. Only null is
        // checked, so an empty fallbackName is still returned as is.
        ContentLanguage language = AppConfig2.getContentLanguage(languageId);
        if (language != null) {
            return language.getName();
        } else if (fallbackName != null) {
            return fallbackName;
        } else {
            return context.getString(R.string.UnknownAudio);
        }
    }
}
