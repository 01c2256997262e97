/*
 * Holds one recording as read from JSON: identity, channel, timing, image, albums, quality and
 * lock flags, owner, default and user-chosen audio and subtitle settings, and resume position. All
 * fields are bound by @SerializedName and only read through getters; getImageUrl is the one getter
 * that alters its value, turning a relative image path into an absolute URL. Unlike the
 * array-holding models here, albums is a List.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtendedPvrRecordingMobileModel extends JsonArgs {

    @SerializedName("shared")
    private boolean shared;
    @SerializedName("recordingId")
    private int recordingId;
    @SerializedName("startTimestamp")
    private long startTimestamp;
    @SerializedName("name")
    private String name;
    @SerializedName("channelId")
    private int channelId;
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("albums")
    private List<PvrAlbumMobileModel> albums;
    @SerializedName("hd")
    private boolean hd;
    @SerializedName("periodic")
    private boolean periodic;
    @SerializedName("ownerProfileGuid")
    private long ownerProfileGuid;
    @SerializedName("duration")
    private long duration;
    @SerializedName("defaultAudioTrackLanguageId")
    private int defaultAudioTrackLanguageId;
    @SerializedName("defaultSubtitlesLanguageId")
    private int defaultSubtitlesLanguageId;
    @SerializedName("lastPlayedPosition")
    private long lastPlayedPosition;
    @SerializedName("userSelectedAudioTrack")
    private ApiAudioTrackSettingModel userSelectedAudioTrack;
    @SerializedName("userSelectedSubtitle")
    private ApiSubtitleSettingModel userSelectedSubtitle;
    /**
     * The JSON keys "isLocked" and "isProtected" sit on fields whose getters are isLocked() and
     * isProtected(); the annotation is what binds each key, so renaming the field alone does not
     * change the mapping.
     */
    @SerializedName("isLocked")
    private boolean isLocked;
    @SerializedName("isProtected")
    private boolean isProtected;

    /**
     * Returns the stored list itself, so changes made by a caller are visible through this object.
     */
    public List<PvrAlbumMobileModel> getAlbums() {
        return albums;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getDefaultAudioTrackLanguageId() {
        return defaultAudioTrackLanguageId;
    }

    public int getDefaultSubtitlesLanguageId() {
        return defaultSubtitlesLanguageId;
    }

    public long getDuration() {
        return duration;
    }

    public String getImageUrl() {
        if (imageUrl == null)
            return null;
        if (imageUrl.startsWith("http"))
            return imageUrl;
        else
            return "https://media.example" + imageUrl;
    }

    public long getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public String getName() {
        return name;
    }

    public long getOwnerProfileGuid() {
        return ownerProfileGuid;
    }

    public int getRecordingId() {
        return recordingId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public ApiAudioTrackSettingModel getUserSelectedAudioTrack() {
        return userSelectedAudioTrack;
    }

    public ApiSubtitleSettingModel getUserSelectedSubtitle() {
        return userSelectedSubtitle;
    }

    public boolean isHd() {
        return hd;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isPeriodic() {
        return periodic;
    }

    public boolean isProtected() {
        return isProtected;
    }

    public boolean isShared() {
        return shared;
    }
}
