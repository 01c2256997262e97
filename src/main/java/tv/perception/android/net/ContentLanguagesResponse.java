/*
 * Receives the content languages and four default audio and subtitle language IDs. Once parsing is
 * done, it stores them in AppConfig2 as a language list and one DefaultContentLanguage object.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.data.AppConfig2;
import tv.perception.android.model.ContentLanguage;
import tv.perception.android.model.DefaultContentLanguage;

/**
 * Response holding the content languages and the default language selections.
 */
public class ContentLanguagesResponse extends ApiResponse {

    //region [MARK] Variables
    @JsonProperty("defaultPrimaryAudioLanguageId")
    private int defaultPrimaryAudioLanguageId;

    @JsonProperty("defaultSecondaryAudioLanguageId")
    private int defaultSecondaryAudioLanguageId;

    @JsonProperty("defaultPrimarySubtitleLanguageId")
    private int defaultPrimarySubtitleLanguageId;

    @JsonProperty("defaultSecondarySubtitleLanguageId")
    private int defaultSecondarySubtitleLanguageId;

    @JsonProperty("languages")
    private ArrayList<ContentLanguage> languages;
    //endregion

    @Override
    public void afterProcess() {
        // Base error handling runs first; the languages and defaults are stored afterwards,
        // whatever errorType it leaves.
        super.afterProcess();

        AppConfig2.setContentLanguages(languages);

        // IDs missing from the JSON stay at the int default 0; a new object is built on every call
        // and passed to AppConfig2.
        DefaultContentLanguage defaultContentLanguage = new DefaultContentLanguage();
        defaultContentLanguage.setDefaultPrimarySubtitleLanguageId(defaultPrimarySubtitleLanguageId);
        defaultContentLanguage.setDefaultSecondarySubtitleLanguageId(defaultSecondarySubtitleLanguageId);
        defaultContentLanguage.setDefaultPrimaryAudioLanguageId(defaultPrimaryAudioLanguageId);
        defaultContentLanguage.setDefaultSecondaryAudioLanguageId(defaultSecondaryAudioLanguageId);

        AppConfig2.setDefaultContentLanguage(defaultContentLanguage);
    }

}
