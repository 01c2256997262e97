/*
 * Models a recorded programme as PVR content read from JSON. Channel names come from the live
 * channel list in ChannelRepository2 when it has them, otherwise from the name sent with the
 * recording. Albums are kept in a list that is created on first access. The password check
 * combines the locked flag with an age rule from ProfileStore.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;

import tv.perception.android.data.ProfileStore;
import tv.perception.android.data.ChannelRepository2;
import tv.perception.android.enums.ContentType;
import tv.perception.android.helper.TimeUtils;

@JsonIgnoreProperties(
        {"defaultSubtitlesLanguageId", "userSelectedSubtitle", "defaultAudioTrackLanguageId", "userSelectedAudioTrack"}
)
public class PvrRecording extends Content {

    public static final String TAG = "PvrRecording";

    private static final long serialVersionUID = -6951190843419776731L;

    @JsonProperty("channelId")
    private int channelId;

    @JsonProperty("channelName")
    private String channelName;

    @JsonProperty("startTimestamp")
    private long startTime;

    @JsonProperty("periodic")
    private boolean periodic;

    @JsonProperty("isLocked")
    private boolean locked;

    @JsonProperty("bookmarks")
    private ArrayList<Bookmark> bookmarks;

    @JsonProperty("albums")
    private ArrayList<PvrAlbum> albums;

    @JsonProperty("contentRestrictionAge")
    private int contentRestrictionAge;

    // Maps the JSON key recordingId onto the id field inherited from Content.
    @SuppressWarnings("unused") //used by Jackson
    @JsonSetter("recordingId")
    public void setRecordingId(int id) {
        this.id = id;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.PVR;
    }

    @Override
    public long getKeepPositionUntil() {
        return TimeUtils.daysFromNow(7);
    }

    public int getChannelId() {
        return channelId;
    }

    // Asks the channel repository for the channel's medium name first. When the channel is unknown
    // or has no such name, it returns the channelName that came with the recording, which may
    // itself be null.
    public String getChannelName(boolean shortName) {
        String name = null;

        if (ChannelRepository2.getChannel(channelId) != null) {
            name = ChannelRepository2.getChannel(channelId).getNameMedium(shortName);
        }

        if (name == null) {
            name = channelName;
        }

        return name;
    }

    public boolean isPeriodic() {
        return periodic;
    }

    public void setPeriodic(boolean periodic) {
        this.periodic = periodic;
    }

    public long getStartTime() {
        return startTime;
    }

    // End is start plus the inherited duration, in the same unit; for example, start 1000 and
    // duration 500 give 1500.
    public long getEndTime() {
        return startTime + duration;
    }

    public ArrayList<PvrAlbum> getAlbums() {
        if (albums == null) {
            albums = new ArrayList<>();
        }
        return albums;
    }

    public ArrayList<Bookmark> getBookmarks() {
        return bookmarks;
    }

    // Matches by album id only, so an album with the same id but another owner still counts as
    // present.
    public boolean notInAlbum(String albumId) {
        for (PvrAlbum album : getAlbums()) {
            if (album.getId().equals(albumId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean needsPassword() {
        return locked || isRestricted();
    }

    @Override
    public boolean isRestricted() {
        return super.hasPasswordExpired() && isProtected();
    }

    @Override
    public boolean isProtected() {
        return ProfileStore.isAgeProtected(contentRestrictionAge);
    }

    @SuppressWarnings("unused") // used by Jackson
    @JsonProperty("isProtected")
    public void setProtected(boolean isProtected) {
        // Writes the same field as contentRestrictionAge, turning true into age 18 and false into
        // 0. Whichever of the two JSON keys is applied later wins.
        this.contentRestrictionAge = isProtected ? 18 : 0;
    }

    public int getContentRestrictionAge() {
        return contentRestrictionAge;
    }

    public void addAlbum(PvrAlbum album) {
        if (albums == null) {
            albums = new ArrayList<>();
        }
        albums.add(album);
    }

    // List.remove relies on equals, which PvrAlbum does not override, so only that very instance
    // is removed.
    public void removeAlbum(PvrAlbum album) {
        if (albums == null) {
            albums = new ArrayList<>();
        }
        albums.remove(album);
    }
}
