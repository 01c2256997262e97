package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Read-only holder with no setters or constructor. A field that is never filled in keeps its
 * default of null, 0 or false, so callers must handle those values.
 */
public class ChannelStreamPlayModel {

    @c_2(a = "url")
    private String url;
    @c_2(a = "lastPlayedPosition")
    private long lastPlayedPosition;
    @c_2(a = "protocol")
    private String protocol;
    @c_2(a = "playbackParameters")
    private String playbackParameters;
    @c_2(a = "hasTeletext")
    private boolean hasTeletext;
    @c_2(a = "pictureType")
    private String pictureType;
    @c_2(a = "currentRecording")
    private PvrCurrentRecordingModel currentRecording;
    @c_2(a = "parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;
    @c_2(a = "parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;
    @c_2(a = "subtitles")
    private SubtitleLanguageForStreamModel[] subtitles;
    @c_2(a = "audioStreams")
    private AudioLanguageForStreamModel[] audioStreams;
    @c_2(a = "currentEpg")
    private EpgEntryMobileModel[] currentEpg;
    @c_2(a = "blackouts")
    private BlackoutModel[] blackouts;
    @c_2(a = "scrollingMessages")
    private ScrollingMessageModel[] scrollingMessages;
    /**
     * validUntil and timeRecorded are plain longs with no unit fixed here. Both read 0 when unset.
     */
    @c_2(a = "validUntil")
    private long validUntil;
    @c_2(a = "errorMessage")
    private String errorMessage;
    @c_2(a = "timeRecorded")
    private long timeRecorded;


    /**
     * The array getters return the stored array itself, not a copy, so a caller's edits show up in
     * this model. Each array may also be null.
     */
    public AudioLanguageForStreamModel[] getAudioStreams() {
        return audioStreams;
    }

    public BlackoutModel[] getBlackouts() {
        return blackouts;
    }

    public EpgEntryMobileModel[] getCurrentEpg() {
        return currentEpg;
    }

    public PvrCurrentRecordingModel getCurrentRecording() {
        return currentRecording;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getPlaybackParameters() {
        return playbackParameters;
    }

    public String getProtocol() {
        return protocol;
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

    public long getValidUntil() {
        return validUntil;
    }

    public boolean isHasTeletext() {
        return hasTeletext;
    }

    public boolean isParseAudioTracksFromStream() {
        return parseAudioTracksFromStream;
    }

    public boolean isParseSubtitlesFromStream() {
        return parseSubtitlesFromStream;
    }
}
