/*
 * Receives the JSON reply of the channel VOD URL call. Gson fills each private field from the key
 * in its @SerializedName, and callers read the fields only through getters. Besides the stream
 * url, the reply carries protocol, audio, subtitle, blackout, EPG, recording and error data, plus
 * timing values such as duration, startOffset and lastPlayedPosition.
 */
package com.elvedor.aio.webservices.perception.models.client.channel.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrCurrentRecordingModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ScrollingMessageModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.gson.annotations.SerializedName;

// GetChannelsVodUrl API
// get channels vod url
// "baseUrl"/client/channels/vod/getUrl
public class GetChannelsVodUrlModel {

    /**
     * Each key matches its field name, so renaming a field is harmless while the annotation stays,
     * but editing the annotation string changes which JSON key is read.
     */
    @SerializedName("audioStreams")
    private AudioLanguageForStreamModel[]  audioStreams;

    @SerializedName("blackouts")
    private BlackoutModel[] blackouts;

    /**
     * Declared as an array here, whereas the linear reply model uses a List for the same key.
     */
    @SerializedName("currentEpg")
    private EpgEntryMobileModel[] currentEpg;

    @SerializedName("currentRecording")
    private PvrCurrentRecordingModel currentRecording;

    /**
     * When a key is missing from the reply, Gson leaves the field at its Java default. Long fields
     * such as this one then read 0 and booleans read false, which a caller cannot tell apart from
     * a zero or false that was actually sent.
     */
    @SerializedName("duration")
    private long duration;

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    /**
     * An int, so an absent errorType reads as 0, and errorDetails stays null in that case.
     */
    @SerializedName("errorType")
    private int errorType;

    @SerializedName("hasTeletext")
    private boolean hasTeletext;

    @SerializedName("lastPlayedPosition")
    private long lastPlayedPosition;

    @SerializedName("nextShowTimestamp")
    private long nextShowTimestamp;

    @SerializedName("parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;

    @SerializedName("parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;

    /**
     * A single String under the plural key pictureTypes, unlike the linear model, which reads a
     * pictureType key.
     */
    @SerializedName("pictureTypes")
    private String pictureTypes;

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

    @SerializedName("startOffset")
    private long startOffset;

    @SerializedName("subtitles")
    private SubtitleLanguageForStreamModel[]  subtitles;

    @SerializedName("timeRecorded")
    private long timeRecorded;

    @SerializedName("url")
    private String url;

    /**
     * Returns the stored array itself, or null if the reply had no audioStreams key.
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

    public long getDuration() {
        return duration;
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

    public long getNextShowTimestamp() {
        return nextShowTimestamp;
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

    public long getStartOffset() {
        return startOffset;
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
