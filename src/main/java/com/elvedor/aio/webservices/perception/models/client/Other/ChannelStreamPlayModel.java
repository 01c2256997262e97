/*
 * Read-only holder for a JSON object describing a playable stream: URL and protocol, resume
 * position, audio and subtitle lists, EPG entries, blackouts, scrolling messages, recording data
 * and validity times. Each field is bound to a JSON key through @SerializedName, so Gson can fill
 * the private fields reflectively; nothing in the class sets them. Keys missing from the JSON
 * leave Java defaults: null for strings, arrays and currentRecording, 0 for the longs and false
 * for the flags.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ChannelStreamPlayModel {

    /**
     * The JSON key in each annotation, not the field name, decides what is read, so a field can be
     * renamed only if its annotation is kept as it is.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("lastPlayedPosition")
    private long lastPlayedPosition;
    @SerializedName("protocol")
    private String protocol;
    @SerializedName("playbackParameters")
    private String playbackParameters;
    @SerializedName("hasTeletext")
    private boolean hasTeletext;
    @SerializedName("pictureType")
    private String pictureType;
    @SerializedName("currentRecording")
    private PvrCurrentRecordingModel currentRecording;
    @SerializedName("parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;
    @SerializedName("parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;
    @SerializedName("subtitles")
    private SubtitleLanguageForStreamModel[] subtitles;
    @SerializedName("audioStreams")
    private AudioLanguageForStreamModel[] audioStreams;
    @SerializedName("currentEpg")
    private EpgEntryMobileModel[] currentEpg;
    @SerializedName("blackouts")
    private BlackoutModel[] blackouts;
    @SerializedName("scrollingMessages")
    private ScrollingMessageModel[] scrollingMessages;
    @SerializedName("validUntil")
    private long validUntil;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("timeRecorded")
    private long timeRecorded;


    /**
     * Array getters return the stored array itself, not a copy, so a caller that changes an
     * element changes it for every other holder of this object.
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
