package com.elvedor.aio.webservices.perception.models.client.streams;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiStreamLanguageModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class StreamsListLanguagesModel {

    /**
     * Returned as held by getLanguages, not copied. It is null when never filled.
     */
    @c_2(a = "languages")
    private ApiStreamLanguageModel[] languages;
    /**
     * Four default language ids. An id that is never filled reads as 0, which cannot be told apart
     * from a real id of 0.
     */
    @c_2(a = "defaultPrimaryAudioLanguageId")
    private int defaultPrimaryAudioLanguageId;
    @c_2(a = "defaultSecondaryAudioLanguageId")
    private int defaultSecondaryAudioLanguageId;
    @c_2(a = "defaultPrimarySubtitleLanguageId")
    private int defaultPrimarySubtitleLanguageId;
    @c_2(a = "defaultSecondarySubtitleLanguageId")
    private int defaultSecondarySubtitleLanguageId;

    // common
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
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
