/*
 * Holds a user profile's settings read from JSON: identity and locale, age restriction, layout and
 * display choices, audio and subtitle language preferences, timing values, font size and a
 * password string. Every field is private and bound by @SerializedName, with no setters or
 * constructor, so values come only from deserialization and are read through getters. Absent keys
 * leave false, 0 or null, so an absent flag cannot be told apart from a false one.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ProfileAdvancedMobileModel {


    @SerializedName("guid")
    private long guid;
    @SerializedName("locale")
    private String locale;
    /**
     * contentRestrictionAge is an int taken as given, with no range check, and reads 0 when
     * absent.
     */
    @SerializedName("contentRestrictionAge")
    private int contentRestrictionAge;
    @SerializedName("name")
    private String name;
    @SerializedName("defaultRadioLayout")
    private boolean defaultRadioLayout;
    @SerializedName("locked")
    private boolean locked;
    /**
     * Language preferences are int ids, a primary and a secondary for both audio and subtitles;
     * subtitlesDisabled is a separate flag, so a primary subtitle id can be set while subtitles
     * are off.
     */
    @SerializedName("primarySubtitleLanguageId")
    private int primarySubtitleLanguageId;
    @SerializedName("defaultTvLayout")
    private boolean defaultTvLayout;
    @SerializedName("hdmiPassthrough")
    private boolean hdmiPassthrough;
    /**
     * aspectRatio and gender are free strings, not enums, so any value the JSON holds is accepted.
     */
    @SerializedName("aspectRatio")
    private String aspectRatio;
    /**
     * screensaverDelay, defaultReminderTime and scrollToUpcomingShow are longs whose units this
     * class does not fix; each is returned as received.
     */
    @SerializedName("screensaverDelay")
    private long screensaverDelay;
    @SerializedName("subtitlesDisabled")
    private boolean subtitlesDisabled;
    @SerializedName("showTvBar")
    private boolean showTvBar;
    @SerializedName("preferSurroundSound")
    private boolean preferSurroundSound;
    @SerializedName("preferVisuallyImpaired")
    private boolean preferVisuallyImpaired;
    @SerializedName("preferHearingImpaired")
    private boolean preferHearingImpaired;
    @SerializedName("preferSecondAudioChannel")
    private boolean preferSecondAudioChannel;
    @SerializedName("primaryAudioLanguageId")
    private int primaryAudioLanguageId;
    @SerializedName("secondaryAudioLanguageId")
    private int secondaryAudioLanguageId;
    @SerializedName("secondarySubtitleLanguageId")
    private int secondarySubtitleLanguageId;
    @SerializedName("defaultReminderTime")
    private long defaultReminderTime;
    @SerializedName("mediaButtonSkipping")
    private boolean mediaButtonSkipping;
    @SerializedName("gender")
    private String gender;
    /**
     * The password is held as a plain String, and getPassword returns it as received.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("fontSize")
    private int fontSize;
    @SerializedName("scrollToUpcomingShow")
    private long scrollToUpcomingShow;

    public String getAspectRatio() {
        return aspectRatio;
    }

    public int getContentRestrictionAge() {
        return contentRestrictionAge;
    }

    public long getDefaultReminderTime() {
        return defaultReminderTime;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getGender() {
        return gender;
    }

    public long getGuid() {
        return guid;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public int getPrimaryAudioLanguageId() {
        return primaryAudioLanguageId;
    }

    public int getPrimarySubtitleLanguageId() {
        return primarySubtitleLanguageId;
    }

    public long getScreensaverDelay() {
        return screensaverDelay;
    }

    public long getScrollToUpcomingShow() {
        return scrollToUpcomingShow;
    }

    public int getSecondaryAudioLanguageId() {
        return secondaryAudioLanguageId;
    }

    public int getSecondarySubtitleLanguageId() {
        return secondarySubtitleLanguageId;
    }

    public boolean isDefaultRadioLayout() {
        return defaultRadioLayout;
    }

    public boolean isDefaultTvLayout() {
        return defaultTvLayout;
    }

    public boolean isHdmiPassthrough() {
        return hdmiPassthrough;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isMediaButtonSkipping() {
        return mediaButtonSkipping;
    }

    public boolean isPreferHearingImpaired() {
        return preferHearingImpaired;
    }

    public boolean isPreferSecondAudioChannel() {
        return preferSecondAudioChannel;
    }

    public boolean isPreferSurroundSound() {
        return preferSurroundSound;
    }

    public boolean isPreferVisuallyImpaired() {
        return preferVisuallyImpaired;
    }

    public boolean isShowTvBar() {
        return showTvBar;
    }

    public boolean isSubtitlesDisabled() {
        return subtitlesDisabled;
    }
}
