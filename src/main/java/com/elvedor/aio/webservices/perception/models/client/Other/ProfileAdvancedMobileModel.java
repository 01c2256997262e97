package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Read-only profile settings with no setters. Every flag reads false and every number 0 when not
 * filled in, so absent and explicitly off look the same.
 */
public class ProfileAdvancedMobileModel {


    @c_2(a = "guid")
    private long guid;
    @c_2(a = "locale")
    private String locale;
    /**
     * 0 is both the unset value and a possible real age limit, and this class cannot tell them
     * apart.
     */
    @c_2(a = "contentRestrictionAge")
    private int contentRestrictionAge;
    @c_2(a = "name")
    private String name;
    @c_2(a = "defaultRadioLayout")
    private boolean defaultRadioLayout;
    @c_2(a = "locked")
    private boolean locked;
    /**
     * Subtitle and audio language ids come in primary and secondary pairs. Any of them reads 0
     * when unset.
     */
    @c_2(a = "primarySubtitleLanguageId")
    private int primarySubtitleLanguageId;
    @c_2(a = "defaultTvLayout")
    private boolean defaultTvLayout;
    @c_2(a = "hdmiPassthrough")
    private boolean hdmiPassthrough;
    @c_2(a = "aspectRatio")
    private String aspectRatio;
    /**
     * screensaverDelay, defaultReminderTime and scrollToUpcomingShow are longs with no unit fixed
     * here.
     */
    @c_2(a = "screensaverDelay")
    private long screensaverDelay;
    @c_2(a = "subtitlesDisabled")
    private boolean subtitlesDisabled;
    @c_2(a = "showTvBar")
    private boolean showTvBar;
    @c_2(a = "preferSurroundSound")
    private boolean preferSurroundSound;
    @c_2(a = "preferVisuallyImpaired")
    private boolean preferVisuallyImpaired;
    @c_2(a = "preferHearingImpaired")
    private boolean preferHearingImpaired;
    @c_2(a = "preferSecondAudioChannel")
    private boolean preferSecondAudioChannel;
    @c_2(a = "primaryAudioLanguageId")
    private int primaryAudioLanguageId;
    @c_2(a = "secondaryAudioLanguageId")
    private int secondaryAudioLanguageId;
    @c_2(a = "secondarySubtitleLanguageId")
    private int secondarySubtitleLanguageId;
    @c_2(a = "defaultReminderTime")
    private long defaultReminderTime;
    @c_2(a = "mediaButtonSkipping")
    private boolean mediaButtonSkipping;
    @c_2(a = "gender")
    private String gender;
    @c_2(a = "password")
    private String password;
    /**
     * fontSize is a plain int, and no range is enforced.
     */
    @c_2(a = "fontSize")
    private int fontSize;
    /**
     * Despite the name, this is a long, not a flag, and its getter returns the number as is.
     */
    @c_2(a = "scrollToUpcomingShow")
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
