package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiDataProviderModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiDrmServerModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiShortcutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiWeekInfoModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LocaleModel;
import com.elvedor.aio.webservices.perception.models.client.Other.OttQualityLevelModel;
import com.elvedor.aio.webservices.perception.models.client.Other.StartupMessageMobileModel;
import com.google.a.a.c_2;

import java.util.List;

/**
 * Nothing in this class assigns its fields, and it has no setters. Each value holds the Java
 * default (0, false or null) until filled from outside the class.
 */
public class ClientPlatformInformationModel {

    /**
     * The lists and arrays below are handed out by reference. A caller that edits one changes this
     * model for every other reader.
     */
    @c_2(a = "audioFormats") private List<String> audioFormats;
    @c_2(a = "availableProtocols") private List<String> availableProtocols;
    /**
     * Primitive longs read as 0 when unset, so a missing value cannot be told apart from a real
     * zero.
     */
    @c_2(a = "currentTime") private long currentTime;
    @c_2(a = "dataProviders") private ApiDataProviderModel[] dataProviders;
    @c_2(a = "defaultContentPassword") private String defaultContentPassword;
    @c_2(a = "drmServer") private ApiDrmServerModel drmServer;
    @c_2(a = "epgBarMaxFutureTimespan") private long epgBarMaxFutureTimespan;
    @c_2(a = "epgBarMaxPastTimespan") private long epgBarMaxPastTimespan;
    @c_2(a = "epgMaxFutureTimespan") private long epgMaxFutureTimespan;
    @c_2(a = "epgMaxPastTimespan") private long epgMaxPastTimespan;
    @c_2(a = "key") private String key;
    @c_2(a = "latestApiVersion") private String latestApiVersion;
    @c_2(a = "locales") private LocaleModel[] locales;
    @c_2(a = "minSavedPosition") private long minSavedPosition;
    /**
     * pingRepeatFrom and pingRepeatTo are separate fields. Nothing here checks that From is not
     * greater than To.
     */
    @c_2(a = "pingRepeatFrom") private long pingRepeatFrom;
    @c_2(a = "pingRepeatTo") private long pingRepeatTo;
    @c_2(a = "qualityLevels") private OttQualityLevelModel[] qualityLevels;
    @c_2(a = "serverVersion") private String serverVersion;
    @c_2(a = "shortcuts") private ApiShortcutModel[] shortcuts;
    @c_2(a = "startupMessages") private StartupMessageMobileModel[] startupMessages;
    @c_2(a = "supportedFeatures") private List<String> supportedFeatures;
    @c_2(a = "swVersion") private String swVersion;
    @c_2(a = "weekInfo") private ApiWeekInfoModel weekInfo;
    /**
     * The error fields sit beside the data fields in the same object. errorType reads 0 and
     * errorDetails null unless set.
     */
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;

    public List<String> getAudioFormats() {
        return audioFormats;
    }

    public List<String> getAvailableProtocols() {
        return availableProtocols;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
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
