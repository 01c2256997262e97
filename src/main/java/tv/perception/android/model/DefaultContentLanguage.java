/*
 * Holds four language IDs, as primary and secondary defaults for subtitles and for audio. It has
 * no JSON annotations. Each ID is 0 until its setter runs.
 */
package tv.perception.android.model;

import java.io.Serializable;

public class DefaultContentLanguage implements Serializable {
    private static final long serialVersionUID = -762177897723368520L;

    private int defaultPrimarySubtitleLanguageId;
    private int defaultSecondarySubtitleLanguageId;
    private int defaultPrimaryAudioLanguageId;
    private int defaultSecondaryAudioLanguageId;

    /**
     * An empty instance holds 0 in all four IDs until the setters fill them.
     */
    public DefaultContentLanguage() {
    }

    public int getDefaultPrimarySubtitleLanguageId() {
        return defaultPrimarySubtitleLanguageId;
    }

    public void setDefaultPrimarySubtitleLanguageId(int defaultPrimarySubtitleLanguageId) {
        this.defaultPrimarySubtitleLanguageId = defaultPrimarySubtitleLanguageId;
    }

    public int getDefaultSecondarySubtitleLanguageId() {
        return defaultSecondarySubtitleLanguageId;
    }

    public void setDefaultSecondarySubtitleLanguageId(int defaultSecondarySubtitleLanguageId) {
        this.defaultSecondarySubtitleLanguageId = defaultSecondarySubtitleLanguageId;
    }

    public int getDefaultPrimaryAudioLanguageId() {
        return defaultPrimaryAudioLanguageId;
    }

    public void setDefaultPrimaryAudioLanguageId(int defaultPrimaryAudioLanguageId) {
        this.defaultPrimaryAudioLanguageId = defaultPrimaryAudioLanguageId;
    }

    public int getDefaultSecondaryAudioLanguageId() {
        return defaultSecondaryAudioLanguageId;
    }

    public void setDefaultSecondaryAudioLanguageId(int defaultSecondaryAudioLanguageId) {
        this.defaultSecondaryAudioLanguageId = defaultSecondaryAudioLanguageId;
    }
}
