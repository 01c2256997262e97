/*
 * Holds the decoded reply to the device-information call, which Gson fills from the JSON keys
 * named in the @SerializedName annotations. Values are read back only through getters; with no
 * setters, callers cannot change the fields after decoding. A key absent from the reply leaves its
 * field at the Java default: null for objects and arrays, 0 for the int and long fields. Errors
 * arrive in this same object through errorType and errorDetails rather than in a separate type.
 */
package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiOutputResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiPlaybackParametersModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SplashScreenModel;
import com.elvedor.aio.webservices.perception.models.client.Other.TimeZoneOffsetModel;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class DevicesGetInformationModel {
    @SerializedName("protocols")
    private String[] protocols;

    @SerializedName("key")
    private String key;

    @SerializedName("currentTime")
    private long currentTime;

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("swVersion")
    private String swVersion;

    /**
     * Being a primitive, errorType reads as 0 when the reply lacks the key, which cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("errorType")
    private int errorType;

    /**
     * Typed as java.util.Locale rather than String, so decoding uses Gson's built-in Locale
     * adapter, which reads a string and splits it on underscores into language, country and
     * variant.
     */
    @SerializedName("localeInfo")
    private Locale localeInfo;

    @SerializedName("stbImageVersions")
    private String[] stbImageVersions;

    @SerializedName("remoteControl")
    private String remoteControl;

    @SerializedName("playbackParameters")
    private ApiPlaybackParametersModel playbackParameters;

    @SerializedName("interfaceResolution")
    private ResolutionModel interfaceResolution;

    @SerializedName("audioFormats")
    private String[] audioFormats;

    @SerializedName("defaultSkin")
    private String defaultSkin;

    @SerializedName("defaultTheme")
    private String defaultTheme;

    @SerializedName("pictureTypes")
    private String[] pictureTypes;

    @SerializedName("scripts")
    private String[] scripts;

    /**
     * speed, like rebootValue and errorType, is an int that stays 0 when its key is missing.
     */
    @SerializedName("speed")
    private int speed;

    @SerializedName("timeZoneOffsets")
    private TimeZoneOffsetModel[] timeZoneOffsets;

    @SerializedName("rebootValue")
    private int rebootValue;

    /**
     * Uses the same ApiOutputResolutionModel type as the entries returned by the
     * video-output-resolution list reply.
     */
    @SerializedName("outputResolution")
    private ApiOutputResolutionModel outputResolution;

    @SerializedName("redirectUrl")
    private String redirectUrl;

    @SerializedName("splash")
    private SplashScreenModel splash;

    /**
     * Array getters such as this one return the stored array itself, not a copy, so element
     * changes made by one caller are seen by every later reader.
     */
    public String[] getAudioFormats() {
        return audioFormats;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getDefaultSkin() {
        return defaultSkin;
    }

    public String getDefaultTheme() {
        return defaultTheme;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public ResolutionModel getInterfaceResolution() {
        return interfaceResolution;
    }

    public String getKey() {
        return key;
    }

    public Locale getLocaleInfo() {
        return localeInfo;
    }

    public ApiOutputResolutionModel getOutputResolution() {
        return outputResolution;
    }

    public String[] getPictureTypes() {
        return pictureTypes;
    }

    public ApiPlaybackParametersModel getPlaybackParameters() {
        return playbackParameters;
    }

    public String[] getProtocols() {
        return protocols;
    }

    public int getRebootValue() {
        return rebootValue;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getRemoteControl() {
        return remoteControl;
    }

    public String[] getScripts() {
        return scripts;
    }

    public int getSpeed() {
        return speed;
    }

    public SplashScreenModel getSplash() {
        return splash;
    }

    public String[] getStbImageVersions() {
        return stbImageVersions;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public TimeZoneOffsetModel[] getTimeZoneOffsets() {
        return timeZoneOffsets;
    }

    public String getTimezone() {
        return timezone;
    }
}
