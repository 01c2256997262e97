/*
 * Deserializes the platform information reply and, once parsing ends, copies its settings into the
 * static PlatformInfo store and the session into AppConfig. Jackson fills the annotated fields
 * first. afterProcess then calls PlatformInfo.clearPlatform with a flag derived from errorType,
 * whether the reply succeeded or not. Only on a successful reply that includes supportedFeatures
 * does it write the timing values, lists and feature settings. Some lists are stored only when
 * AndroidVersion.getVersion() reaches a threshold, and the subscription flag is forced on below
 * 5.6.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;

import tv.perception.android.data.AppConfig;
import tv.perception.android.data.PlatformInfo;
import tv.perception.android.enums.Feature;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.Logger;
import tv.perception.android.model.ApiHomeCategory;
import tv.perception.android.model.DataProvider;
import tv.perception.android.model.ErrorDetails;
import tv.perception.android.model.Locale;
import tv.perception.android.model.MprRating;
import tv.perception.android.model.QualityLevel;
import tv.perception.android.model.StartupMessage;
import tv.perception.android.model.WeekInfo;

/**
 * Keys listed here are skipped during deserialization instead of being mapped to a field.
 */
@JsonIgnoreProperties({"shortcuts", "drmServer", "serverVersion", "protocols", "audioFormats", "swVersion", "screensaver", "availableProtocols"})
@SuppressWarnings({"unused"})
public class PlatformInformationResponse extends ApiResponse {

    @JsonProperty("stbAllowsSubscriptions")
    private boolean stbAllowsSubscriptions;

    @JsonProperty("currentTime")
    private long currentTime;

    @JsonProperty("epgMaxPastTimespan")
    private long epgMaxPastTimespan;

    @JsonProperty("epgMaxFutureTimespan")
    private long epgMaxFutureTimespan;

    @JsonProperty("epgBarMaxPastTimespan")
    private long epgBarMaxPastTimespan;

    @JsonProperty("epgBarMaxFutureTimespan")
    private long epgBarMaxFutureTimespan;

    @JsonProperty("pingRepeatFrom")
    private long pingRepeatFrom;

    @JsonProperty("pingRepeatTo")
    private long pingRepeatTo;

    @JsonProperty("minSavedPosition")
    private long minSavedPosition;

    @JsonProperty("defaultContentPassword")
    private String defaultContentPassword;

    // The reply's "key" value is held as the session and handed to AppConfig in afterProcess.
    @JsonProperty("key")
    private String session;

    @JsonProperty("weekInfo")
    private WeekInfo weekInfo;

    @JsonProperty("startupMessages")
    private ArrayList<StartupMessage> startupMessages;

    @JsonProperty("qualityLevels")
    private ArrayList<QualityLevel> qualityLevels;

    @JsonProperty("homeCategories")
    private ArrayList<ApiHomeCategory> homeCategories;

    @JsonProperty("dataProviders")
    private ArrayList<DataProvider> dataProviders;

    @JsonProperty("locales")
    private ArrayList<Locale> locales;

    @JsonProperty("supportedFeatures")
    private ArrayList<String> supportedFeatures;

    @JsonProperty("mprRatings")
    private ArrayList<MprRating> mprRatings;

    @Override
    @JsonSetter("latestApiVersion")
    public void setLatestApiVersion(String version) {
        // Creates the details object when errorDetails has not been created yet, so the version
        // has somewhere to go even on a reply without error details.
        if (errorDetails == null) {
            errorDetails = new ErrorDetails();
        }
        errorDetails.setLatestApiVersion(version);
    }

    @Override
    public void afterProcess() {
        super.afterProcess();

        // True for any nonzero errorType except 22: errorType 0 or 22 gives false, errorType 5
        // gives true.
        boolean clearPlatform = errorType != 0 && errorType != 22;
        // Logged before anything is stored, so the PlatformInfo values printed are those from the
        // previous reply. The session shows only as a placeholder or null, never its value.
        Logger.log("[REQUEST] PlatformInformationResponse error: " + errorType + " - " + errorDetails + " session:" + (session != null ? "***" : null) + " qualityLevels:" + qualityLevels + " PlatformInfo.getQualityBitrates():" + PlatformInfo.getQualityBitrates() + " VOD enabled:" + PlatformInfo.isFeatureEnabled(Feature.VOD) + " clear platform:" + clearPlatform + " supportedFeatures:" + supportedFeatures + " mprRatings:" + mprRatings);
        // Runs for every reply, successful or not, before any new value is written.
        PlatformInfo.clearPlatform(clearPlatform);

        // A successful reply without supportedFeatures writes nothing below, leaving the stored
        // values as they were after clearPlatform.
        if (errorType == 0 && supportedFeatures != null) {
            PlatformInfo.setSupportedFeatures(supportedFeatures);
            // Missing numeric keys arrive here as 0, since the fields are primitive longs.
            PlatformInfo.setCurrentTime(currentTime);
            PlatformInfo.setEpgMaxPastTimespan(epgMaxPastTimespan);
            PlatformInfo.setEpgMaxFutureTimespan(epgMaxFutureTimespan);
            PlatformInfo.setEpgBarMaxPastTimespan(epgBarMaxPastTimespan);
            PlatformInfo.setEpgBarMaxFutureTimespan(epgBarMaxFutureTimespan);
            PlatformInfo.setPingRepeatFrom(pingRepeatFrom);
            PlatformInfo.setPingRepeatTo(pingRepeatTo);
            // defaults to one minute when the server sends none
            PlatformInfo.setMinSavedPosition(minSavedPosition == 0L ? 60000L : minSavedPosition);
            PlatformInfo.setDefaultContentPassword(defaultContentPassword);
            // These lists are stored as received, including null when the key was absent.
            PlatformInfo.setStartupMessages(startupMessages);
            PlatformInfo.setLocales(locales);
            PlatformInfo.setHomeCategories(homeCategories);

            // The comparison is strict, so at version 4.4 quality levels are skipped and at 4.5
            // they are stored. A null list never overwrites the stored one.
            if (qualityLevels != null && AndroidVersion.getVersion() > 4.4F) {
                PlatformInfo.setQualityLevels(qualityLevels);
            }

            if (AndroidVersion.getVersion() >= 5.0F) {
                PlatformInfo.setWeekInfo(weekInfo);
            }

            if (AndroidVersion.getVersion() >= 5.1F) {
                PlatformInfo.setDataProviders(dataProviders);
            }

            // Below version 5.6 the server's flag is overridden, so at 5.5 true is stored whatever
            // the reply said.
            if (AndroidVersion.getVersion() < 5.6F) {
                stbAllowsSubscriptions = true;
            }

            PlatformInfo.setStbAllowsSubscriptions(stbAllowsSubscriptions);

            // Without a key in the reply, the current session stays in AppConfig.
            if (session != null) {
                AppConfig.setSession(session, null);
            }
        }
    }
}
