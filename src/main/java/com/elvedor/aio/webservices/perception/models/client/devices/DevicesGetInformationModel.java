package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiOutputResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiPlaybackParametersModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SplashScreenModel;
import com.elvedor.aio.webservices.perception.models.client.Other.TimeZoneOffsetModel;
import com.google.a.a.c_2;

import java.util.Locale;

/**
 * Response for getInformation. The class has no setters and sets no field itself, so any field not
 * filled from outside keeps the Java default: null for objects and arrays, 0 for numbers.
 */
public class DevicesGetInformationModel {
    @c_2(a = "protocols")
    private String[] protocols;

    @c_2(a = "key")
    private String key;

    /**
     * currentTime is a primitive long, so an absent value reads as 0, not null; the unit is not
     * fixed here.
     */
    @c_2(a = "currentTime")
    private long currentTime;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "timezone")
    private String timezone;

    @c_2(a = "swVersion")
    private String swVersion;

    /**
     * errorType defaults to 0 when absent, so 0 cannot tell a missing value from an explicit 0.
     */
    @c_2(a = "errorType")
    private int errorType;

    /**
     * localeInfo is typed as java.util.Locale rather than a String, so whatever fills it must
     * supply a Locale instance.
     */
    @c_2(a = "localeInfo")
    private Locale localeInfo;

    @c_2(a = "stbImageVersions")
    private String[] stbImageVersions;

    @c_2(a = "remoteControl")
    private String remoteControl;

    @c_2(a = "playbackParameters")
    private ApiPlaybackParametersModel playbackParameters;

    @c_2(a = "interfaceResolution")
    private ResolutionModel interfaceResolution;

    @c_2(a = "audioFormats")
    private String[] audioFormats;

    @c_2(a = "defaultSkin")
    private String defaultSkin;

    @c_2(a = "defaultTheme")
    private String defaultTheme;

    @c_2(a = "pictureTypes")
    private String[] pictureTypes;

    @c_2(a = "scripts")
    private String[] scripts;

    /**
     * speed and rebootValue below are primitive ints and also read 0 when absent.
     */
    @c_2(a = "speed")
    private int speed;

    @c_2(a = "timeZoneOffsets")
    private TimeZoneOffsetModel[] timeZoneOffsets;

    @c_2(a = "rebootValue")
    private int rebootValue;

    @c_2(a = "outputResolution")
    private ApiOutputResolutionModel outputResolution;

    @c_2(a = "redirectUrl")
    private String redirectUrl;

    @c_2(a = "splash")
    private SplashScreenModel splash;

    /**
     * Array getters return the stored array itself, not a copy; writing into it changes what later
     * callers see.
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
