package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiBookmarkModel;
import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.a.a.c_2;

/**
 * Nothing in this class assigns the fields, so a plain new instance has null arrays and strings,
 * zero duration and position, and both parse flags false.
 */
public class PvrGetPvrUrlModel {

    @c_2(a = "audioStreams")
    private AudioLanguageForStreamModel[] audioStreams;

    @c_2(a = "blackouts")
    private BlackoutModel[] blackouts;

    @c_2(a = "bookmarks")
    private ApiBookmarkModel[] bookmarks;

    @c_2(a = "duration")
    private long duration;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    @c_2(a = "lastPlayedPosition")
    private long lastPlayedPosition;

    @c_2(a = "parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;

    @c_2(a = "parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;

    /**
     * A single String here, while PvrGetPvrUrlArgs holds pictureTypes as a String array.
     */
    @c_2(a = "pictureTypes")
    private String pictureTypes;

    @c_2(a = "playbackParameters")
    private String playbackParameters;

    @c_2(a = "protocol")
    private String protocol;

    @c_2(a = "protocolType")
    private String protocolType;

    @c_2(a = "subtitles")
    private SubtitleLanguageForStreamModel[] subtitles;

    @c_2(a = "url")
    private String url;

    /**
     * The array getters return the held array, not a copy, so caller writes change this model.
     */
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

    /**
     * The boolean getters here use the is prefix, unlike getOverquota in PvrGetInformationModel.
     */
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
