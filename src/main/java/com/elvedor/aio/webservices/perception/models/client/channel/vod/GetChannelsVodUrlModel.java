package com.elvedor.aio.webservices.perception.models.client.channel.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.BlackoutModel;
import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.PvrCurrentRecordingModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ScrollingMessageModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.a.a.c_2;

// GetChannelsVodUrl API
// get channels vod url
// "baseUrl"/client/channels/vod/getUrl
public class GetChannelsVodUrlModel {

    /**
     * Fields that nothing fills keep Java defaults: null for arrays and objects, 0 or false for
     * primitives. A missing number therefore reads the same as a real zero.
     */
    @c_2(a = "audioStreams")
    private AudioLanguageForStreamModel[]  audioStreams;

    @c_2(a = "blackouts")
    private BlackoutModel[] blackouts;

    /**
     * An array here but a List in LinearGetUrlModel, so code handling both responses needs
     * separate paths.
     */
    @c_2(a = "currentEpg")
    private EpgEntryMobileModel[] currentEpg;

    @c_2(a = "currentRecording")
    private PvrCurrentRecordingModel currentRecording;

    /**
     * duration, nextShowTimestamp and startOffset exist only in this model, not in
     * LinearGetUrlModel.
     */
    @c_2(a = "duration")
    private long duration;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    @c_2(a = "hasTeletext")
    private boolean hasTeletext;

    @c_2(a = "lastPlayedPosition")
    private long lastPlayedPosition;

    @c_2(a = "nextShowTimestamp")
    private long nextShowTimestamp;

    @c_2(a = "parseAudioTracksFromStream")
    private boolean parseAudioTracksFromStream;

    @c_2(a = "parseSubtitlesFromStream")
    private boolean parseSubtitlesFromStream;

    /**
     * A single String here, while the request sends pictureTypes as an array and the linear model
     * uses singular pictureType.
     */
    @c_2(a = "pictureTypes")
    private String pictureTypes;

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

    @c_2(a = "startOffset")
    private long startOffset;

    @c_2(a = "subtitles")
    private SubtitleLanguageForStreamModel[]  subtitles;

    @c_2(a = "timeRecorded")
    private long timeRecorded;

    @c_2(a = "url")
    private String url;

    /**
     * Returns the stored array itself, so changes by the caller alter this model. It may be null.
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
