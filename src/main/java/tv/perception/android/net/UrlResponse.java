/*
 * Holds the playback reply for a piece of content: the stream url, the EPG, blackout, bookmark and
 * restriction lists, thumbnails and timing values. It also holds flags saying whether subtitles
 * and audio tracks must be read from the stream. It only stores and returns what Jackson parsed,
 * with no afterProcess step, and setUrl is the only setter callers can use to replace a value.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.model.ApiThumbnail;
import tv.perception.android.model.Blackout;
import tv.perception.android.model.Bookmark;
import tv.perception.android.model.ContentRestriction;
import tv.perception.android.model.Epg;

/**
 * The listed keys are dropped during parsing, so they never reach this object.
 */
@JsonIgnoreProperties({"validUntil", "timeRecorded", "pltvEnabled", "currentRecording", "hasTeletext", "scrollingMessages", "protocol",
        "protocolType", "playbackParameters", "subtitles", "audioStreams", "pictureType"})
public class UrlResponse extends ApiResponse {

    @JsonProperty("url")
    private String url;

    @JsonProperty("currentEpg")
    private ArrayList<Epg> currentEpg;

    @JsonProperty("blackouts")
    private ArrayList<Blackout> blackouts;

    @JsonProperty("bookmarks")
    private ArrayList<Bookmark> bookmarks;

    // Timing fields are primitive longs, so any missing key reads as 0.
    @JsonProperty("duration")
    private long duration;

    @JsonProperty("nextShowTimestamp")
    private long nextShowTimestamp;

    @JsonProperty("startOffset")
    private long startOffset;

    @JsonProperty("lastPlayedPosition")
    private long lastPlayedPosition;

    // Both stream-parsing flags are false when their key is absent.
    @JsonProperty("parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;

    @JsonProperty("parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;

    @JsonProperty("contentRestrictions")
    private ArrayList<ContentRestriction> contentRestrictions;

    @JsonProperty("thumbnails")
    private ApiThumbnail thumbnails;

    // The reply's "currentTime" key lands here and is read through getCurrentServerTime.
    @JsonProperty("currentTime")
    private long currentServerTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // List getters return the parsed lists themselves, or null when absent, so changes made by
    // callers show up in this response.
    public ArrayList<Epg> getCurrentEpg() {
        return currentEpg;
    }

    public ArrayList<Blackout> getBlackouts() {
        return blackouts;
    }

    public ArrayList<Bookmark> getBookmarks() {
        return bookmarks;
    }

    public long getDuration() {
        return duration;
    }

    public long getNextShowTimestamp() {
        return nextShowTimestamp;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public boolean shouldParseSubtitlesFromStream() {
        return parseSubtitlesFromStream;
    }

    public boolean shouldParseAudioTracksFromStream() {
        return parseAudioTracksFromStream;
    }

    public ArrayList<ContentRestriction> getContentRestrictions() {
        return contentRestrictions;
    }

    public ApiThumbnail getThumbnails() {
        return thumbnails;
    }

    public long getCurrentServerTime() {
        return currentServerTime;
    }
}
