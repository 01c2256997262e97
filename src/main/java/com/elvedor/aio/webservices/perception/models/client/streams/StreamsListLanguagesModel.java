/*
 * Receives the reply listing stream languages: Gson fills the languages array and four default
 * language ids, one each for primary and secondary audio and subtitles, from the matching JSON
 * keys, alongside the shared error fields. The getters return stored values as they are, the array
 * included, so a caller changing its elements changes what other callers see.
 */
package com.elvedor.aio.webservices.perception.models.client.streams;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiStreamLanguageModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class StreamsListLanguagesModel {

    @SerializedName("languages")
    private ApiStreamLanguageModel[] languages;
    /**
     * Each default id stays 0 when its key is absent from the reply, so a missing key can't be
     * told apart from a sent 0.
     */
    @SerializedName("defaultPrimaryAudioLanguageId")
    private int defaultPrimaryAudioLanguageId;
    @SerializedName("defaultSecondaryAudioLanguageId")
    private int defaultSecondaryAudioLanguageId;
    @SerializedName("defaultPrimarySubtitleLanguageId")
    private int defaultPrimarySubtitleLanguageId;
    @SerializedName("defaultSecondarySubtitleLanguageId")
    private int defaultSecondarySubtitleLanguageId;

    // common
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public int getDefaultPrimaryAudioLanguageId() {
        return defaultPrimaryAudioLanguageId;
    }

    public int getDefaultPrimarySubtitleLanguageId() {
        return defaultPrimarySubtitleLanguageId;
    }

    public int getDefaultSecondaryAudioLanguageId() {
        return defaultSecondaryAudioLanguageId;
    }

    public int getDefaultSecondarySubtitleLanguageId() {
        return defaultSecondarySubtitleLanguageId;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public ApiStreamLanguageModel[] getLanguages() {
        return languages;
    }
}
