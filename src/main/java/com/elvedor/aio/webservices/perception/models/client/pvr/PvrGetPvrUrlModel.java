/*
 * Gson target for the playback-URL response: besides url it carries the protocol, audio and
 * subtitle tracks, bookmarks, blackouts, duration, last played position and the
 * errorType/errorDetails pair. Every field is private and filled from the JSON key in its
 * @SerializedName, and each getter returns the parsed value without conversion.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;
import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.gson.annotations.SerializedName;

public class PvrGetPvrUrlModel {

    /**
     * Array fields stay null rather than empty when their key is missing, so iterating
     * audioStreams, blackouts, bookmarks or subtitles needs a null check.
     */
    @SerializedName("audioStreams")
    private AudioLanguageForStreamModel[] audioStreams;

    @SerializedName("blackouts")
    private BlackoutModel[] blackouts;

    @SerializedName("bookmarks")
    private ApiBookmarkModel[] bookmarks;

    @SerializedName("duration")
    private long duration;

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    /**
     * Like duration, this is a primitive long, so an absent key yields 0, which cannot be told
     * apart from a real value of zero.
     */
    @SerializedName("lastPlayedPosition")
    private long lastPlayedPosition;

    /**
     * Both parse flags read false when their key is missing; their getters use the is prefix.
     */
    @SerializedName("parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;

    @SerializedName("parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;

    @SerializedName("pictureTypes")
    private String pictureTypes;

    /**
     * This is kept as one raw string, and nothing in this class parses any structure inside it.
     */
    @SerializedName("playbackParameters")
    private String playbackParameters;

    @SerializedName("protocol")
    private String protocol;

    @SerializedName("protocolType")
    private String protocolType;

    @SerializedName("subtitles")
    private SubtitleLanguageForStreamModel[] subtitles;

    /**
     * This is the stream address; the protocol, protocolType and track fields describe how to play
     * it.
     */
    @SerializedName("url")
    private String url;

    public AudioLanguageForStreamModel[] getAudioStreams() {
        return audioStreams;
    }

    public BlackoutModel[] getBlackouts() {
        return blackouts;
    }

    public ApiBookmarkModel[] getBookmarks() {
        return bookmarks;
    }

    public long getDuration() {
        return duration;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public long getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public boolean isParseAudioTracksFromStream() {
        return parseAudioTracksFromStream;
    }

    public boolean isParseSubtitlesFromStream() {
        return parseSubtitlesFromStream;
    }

    public String getPictureTypes() {
        return pictureTypes;
    }

    public String getPlaybackParameters() {
        return playbackParameters;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public SubtitleLanguageForStreamModel[] getSubtitles() {
        return subtitles;
    }

    public String getUrl() {
        return url;
    }
}
