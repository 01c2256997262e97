/*
 * Receives the JSON reply of the linear channel URL call through Gson, which sets each private
 * field from its @SerializedName key, and callers read it only through getters. Besides the stream
 * url, it carries the same audio, subtitle, blackout, EPG, recording, protocol and error data as
 * the VOD reply. It has no duration, startOffset or nextShowTimestamp, reads pictureType instead
 * of pictureTypes, and keeps currentEpg as a List.
 */
package com.elvedor.aio.webservices.perception.models.client.channels.linear;

import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrCurrentRecordingModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ScrollingMessageModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinearGetUrlModel {

    @SerializedName("audioStreams")
    private AudioLanguageForStreamModel[] audioStreams;

    @SerializedName("blackouts")
    private BlackoutModel[] blackouts;

    /**
     * Gson builds this list from a JSON array using the declared EpgEntryMobileModel element type,
     * and it is null, not empty, if the key is absent.
     */
    @SerializedName("currentEpg")
    private List<EpgEntryMobileModel> currentEpg;

    @SerializedName("currentRecording")
    private PvrCurrentRecordingModel currentRecording;

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    /**
     * Stays 0 when the reply leaves errorType out.
     */
    @SerializedName("errorType")
    private int errorType;

    @SerializedName("hasTeletext")
    private boolean hasTeletext;

    /**
     * Like the other long fields, this reads 0 when the reply leaves the key out.
     */
    @SerializedName("lastPlayedPosition")
    private long lastPlayedPosition;

    /**
     * Absent boolean keys deserialize to false, so these flags default to off.
     */
    @SerializedName("parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;

    @SerializedName("parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;

    /**
     * Singular key, so a reply that sends pictureTypes instead leaves this null.
     */
    @SerializedName("pictureType")
    private String pictureType;

    @SerializedName("playbackParameters")
    private String playbackParameters;

    @SerializedName("pltvEnabled")
    private boolean pltvEnabled;

    @SerializedName("protocol")
    private String protocol;

    @SerializedName("protocolType")
    private String protocolType;

    @SerializedName("scrollingMessages")
    private ScrollingMessageModel[] scrollingMessages;

    @SerializedName("subtitles")
    private SubtitleLanguageForStreamModel[]  subtitles;

    @SerializedName("timeRecorded")
    private long timeRecorded;

    @SerializedName("url")
    private String url;

    public AudioLanguageForStreamModel[] getAudioStreams() {
        return audioStreams;
    }

    public BlackoutModel[] getBlackouts() {
        return blackouts;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this model's state.
     */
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

    /**
     * Null when the reply has no url key, since Gson does not reject a reply that lacks it.
     */
    public String getUrl() {
        return url;
    }


}
