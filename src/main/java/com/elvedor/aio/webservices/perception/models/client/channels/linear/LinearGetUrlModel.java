package com.elvedor.aio.webservices.perception.models.client.channels.linear;

import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrCurrentRecordingModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ScrollingMessageModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.a.a.c_2;

import java.util.List;

/**
 * Same response shape as GetChannelsVodUrlModel without duration, nextShowTimestamp and
 * startOffset. Primitive fields read 0 or false when nothing fills them.
 */
public class LinearGetUrlModel {

    @c_2(a = "audioStreams")
    private AudioLanguageForStreamModel[] audioStreams;

    @c_2(a = "blackouts")
    private BlackoutModel[] blackouts;

    /**
     * A List here but an array in GetChannelsVodUrlModel. The getter returns the list itself, so
     * callers can change its contents, and it may be null.
     */
    @c_2(a = "currentEpg")
    private List<EpgEntryMobileModel> currentEpg;

    @c_2(a = "currentRecording")
    private PvrCurrentRecordingModel currentRecording;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    @c_2(a = "hasTeletext")
    private boolean hasTeletext;

    @c_2(a = "lastPlayedPosition")
    private long lastPlayedPosition;

    @c_2(a = "parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;

    @c_2(a = "parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;

    /**
     * Singular pictureType holding one String, unlike the pictureTypes field of
     * GetChannelsVodUrlModel.
     */
    @c_2(a = "pictureType")
    private String pictureType;

    @c_2(a = "playbackParameters")
    private String playbackParameters;

    @c_2(a = "pltvEnabled")
    private boolean pltvEnabled;

    @c_2(a = "protocol")
    private String protocol;

    @c_2(a = "protocolType")
    private String protocolType;

    @c_2(a = "scrollingMessages")
    private ScrollingMessageModel[] scrollingMessages;

    @c_2(a = "subtitles")
    private SubtitleLanguageForStreamModel[]  subtitles;

    @c_2(a = "timeRecorded")
    private long timeRecorded;

    @c_2(a = "url")
    private String url;

    /**
     * Returns the stored array, not a copy, and may be null.
     */
    public AudioLanguageForStreamModel[] getAudioStreams() {
        return audioStreams;
    }

    public BlackoutModel[] getBlackouts() {
        return blackouts;
    }

    public List<EpgEntryMobileModel> getCurrentEpg() {
        return currentEpg;
    }

    public PvrCurrentRecordingModel getCurrentRecording() {
        return currentRecording;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public boolean isHasTeletext() {
        return hasTeletext;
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

    public String getPictureType() {
        return pictureType;
    }

    public String getPlaybackParameters() {
        return playbackParameters;
    }

    public boolean isPltvEnabled() {
        return pltvEnabled;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public ScrollingMessageModel[] getScrollingMessages() {
        return scrollingMessages;
    }

    public SubtitleLanguageForStreamModel[] getSubtitles() {
        return subtitles;
    }

    public long getTimeRecorded() {
        return timeRecorded;
    }

    public String getUrl() {
        return url;
    }


}
