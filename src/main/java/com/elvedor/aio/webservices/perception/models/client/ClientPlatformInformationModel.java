/*
 * Holds the client platform configuration that Gson decodes from a JSON response, binding each
 * private field to the JSON key named in its @SerializedName. The class has no setters or
 * constructor logic and offers only getters. Nested values are decoded into the model types
 * imported from the Other package, either as single objects or as arrays. errorType and
 * errorDetails sit beside the configuration data, so callers read success data and error
 * information from the same instance.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiDataProviderModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiDrmServerModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiShortcutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiWeekInfoModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LocaleModel;
import com.elvedor.aio.webservices.perception.models.client.Other.OttQualityLevelModel;
import com.elvedor.aio.webservices.perception.models.client.Other.StartupMessageMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientPlatformInformationModel {

    /**
     * String collections are decoded into a java.util.List, while the object collections further
     * down are plain arrays; a key missing from the JSON leaves the field null.
     */
    @SerializedName("audioFormats") private List<String> audioFormats;
    @SerializedName("availableProtocols") private List<String> availableProtocols;
    /**
     * Primitive long and int fields have no null state: a missing key leaves them at 0, so a real
     * 0 cannot be told apart from an absent value.
     */
    @SerializedName("currentTime") private long currentTime;
    @SerializedName("dataProviders") private ApiDataProviderModel[] dataProviders;
    @SerializedName("defaultContentPassword") private String defaultContentPassword;
    @SerializedName("drmServer") private ApiDrmServerModel drmServer;
    /**
     * The two bar bounds and the two general EPG bounds are four independent longs, and no
     * relation between them is checked here.
     */
    @SerializedName("epgBarMaxFutureTimespan") private long epgBarMaxFutureTimespan;
    @SerializedName("epgBarMaxPastTimespan") private long epgBarMaxPastTimespan;
    @SerializedName("epgMaxFutureTimespan") private long epgMaxFutureTimespan;
    @SerializedName("epgMaxPastTimespan") private long epgMaxPastTimespan;
    @SerializedName("key") private String key;
    @SerializedName("latestApiVersion") private String latestApiVersion;
    @SerializedName("locales") private LocaleModel[] locales;
    @SerializedName("minSavedPosition") private long minSavedPosition;
    /**
     * pingRepeatFrom and pingRepeatTo are stored exactly as received; the class does not require
     * From to be at most To.
     */
    @SerializedName("pingRepeatFrom") private long pingRepeatFrom;
    @SerializedName("pingRepeatTo") private long pingRepeatTo;
    @SerializedName("qualityLevels") private OttQualityLevelModel[] qualityLevels;
    @SerializedName("serverVersion") private String serverVersion;
    @SerializedName("shortcuts") private ApiShortcutModel[] shortcuts;
    @SerializedName("startupMessages") private StartupMessageMobileModel[] startupMessages;
    @SerializedName("supportedFeatures") private List<String> supportedFeatures;
    @SerializedName("swVersion") private String swVersion;
    @SerializedName("weekInfo") private ApiWeekInfoModel weekInfo;
    /**
     * The error fields share one model with the success fields, so a single class decodes both
     * outcomes of the call.
     */
    @SerializedName("errorType") private int errorType;
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;

    /**
     * Getters return the stored reference itself, so a caller that edits a returned list or array
     * changes what later callers of this instance see.
     */
    public List<String> getAudioFormats() {
        return audioFormats;
    }

    public List<String> getAvailableProtocols() {
        return availableProtocols;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public ApiDataProviderModel[] getDataProviders() {
        return dataProviders;
    }

    public String getDefaultContentPassword() {
        return defaultContentPassword;
    }

    public ApiDrmServerModel getDrmServer() {
        return drmServer;
    }

    public long getEpgBarMaxFutureTimespan() {
        return epgBarMaxFutureTimespan;
    }

    public long getEpgBarMaxPastTimespan() {
        return epgBarMaxPastTimespan;
    }

    public long getEpgMaxFutureTimespan() {
        return epgMaxFutureTimespan;
    }

    public long getEpgMaxPastTimespan() {
        return epgMaxPastTimespan;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getKey() {
        return key;
    }

    public String getLatestApiVersion() {
        return latestApiVersion;
    }

    public LocaleModel[] getLocales() {
        return locales;
    }

    public long getMinSavedPosition() {
        return minSavedPosition;
    }

    public long getPingRepeatFrom() {
        return pingRepeatFrom;
    }

    public long getPingRepeatTo() {
        return pingRepeatTo;
    }

    public OttQualityLevelModel[] getQualityLevels() {
        return qualityLevels;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public ApiShortcutModel[] getShortcuts() {
        return shortcuts;
    }

    public StartupMessageMobileModel[] getStartupMessages() {
        return startupMessages;
    }

    public List<String> getSupportedFeatures() {
        return supportedFeatures;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public ApiWeekInfoModel getWeekInfo() {
        return weekInfo;
    }
}
