package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

import java.util.List;

public class ExtendedPvrRecordingMobileModel extends JsonArgs {

    @c_2(a = "shared")
    private boolean shared;
    @c_2(a = "recordingId")
    private int recordingId;
    @c_2(a = "startTimestamp")
    private long startTimestamp;
    @c_2(a = "name")
    private String name;
    @c_2(a = "channelId")
    private int channelId;
    @c_2(a = "channelName")
    private String channelName;
    @c_2(a = "imageUrl")
    private String imageUrl;
    /**
     * albums is a List where the other collections in this package are arrays. The getter returns
     * the same list instance, not a copy.
     */
    @c_2(a = "albums")
    private List<PvrAlbumMobileModel> albums;
    @c_2(a = "hd")
    private boolean hd;
    @c_2(a = "periodic")
    private boolean periodic;
    @c_2(a = "ownerProfileGuid")
    private long ownerProfileGuid;
    @c_2(a = "duration")
    private long duration;
    /**
     * Language ids are ints and read 0 when unset, so an unset id looks the same as a real id of
     * 0.
     */
    @c_2(a = "defaultAudioTrackLanguageId")
    private int defaultAudioTrackLanguageId;
    @c_2(a = "defaultSubtitlesLanguageId")
    private int defaultSubtitlesLanguageId;
    @c_2(a = "lastPlayedPosition")
    private long lastPlayedPosition;
    @c_2(a = "userSelectedAudioTrack")
    private ApiAudioTrackSettingModel userSelectedAudioTrack;
    @c_2(a = "userSelectedSubtitle")
    private ApiSubtitleSettingModel userSelectedSubtitle;
    /**
     * isLocked and isProtected are separate flags. The fields already carry the "is" prefix, so
     * their getters share the field names.
     */
    @c_2(a = "isLocked")
    private boolean isLocked;
    @c_2(a = "isProtected")
    private boolean isProtected;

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
