/*
 * Describes one subtitle track: its track id, language, hearing-impaired flag, and a fallback name
 * used when the language is unknown. The special id DISABLED_ID marks the entry that switches
 * subtitles off. Display names are resolved through the content languages in AppConfig2 at call
 * time. SubtitleSetting turns an instance into a storable choice.
 */
package tv.perception.android.model;

import android.content.Context;

import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;

public class Subtitle {

    /**
     * Id of the entry that stands for disabled subtitles.
     */
    public static final int DISABLED_ID = -1;

    /**
     * Track id, which toString prints as pid. DISABLED_ID here means the no-subtitles entry.
     */
    private int id;
    private int languageId;
    private boolean hearingImpaired;
    private String fallbackName;

    private boolean selected;
    private String debugNotes;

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

    public boolean isHearingImpaired() {
        return hearingImpaired;
    }

    public void setHearingImpaired(boolean hearingImpaired) {
        this.hearingImpaired = hearingImpaired;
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

    /**
     * Picks, in order: the NoSubtitles text for the disabled entry, the configured language name,
     * fallbackName, then the UnknownSubtitles text.
     */
    public CharSequence getName(Context context) {
        if (id == DISABLED_ID) {
            return context.getString(R.string.NoSubtitles);
        } else {
            ContentLanguage language = AppConfig2.getContentLanguage(languageId);
            return language != null ?
                    language.getName() :
                            (fallbackName != null ? fallbackName : context.getString(R.string.UnknownSubtitles));
        }
    }

    @Override
    public String toString() {
        // Adds the language name only when AppConfig2 knows the language id; otherwise the same
        // fields are printed without it.
        ContentLanguage language = AppConfig2.getContentLanguage(languageId);
        return language != null ?
                "language ID:" + languageId
                        + " language:" + language.getName()
                        + " hearingImpaired:" + hearingImpaired
                        + " fallbackName:" + fallbackName
                        + " debugNotes:" + debugNotes
                        + " pid:" + id :
                "language ID:" + languageId
                        + " hearingImpaired:" + hearingImpaired
                        + " fallbackName:" + fallbackName
                        + " debugNotes:" + debugNotes
                        + " pid:" + id;
    }
}
