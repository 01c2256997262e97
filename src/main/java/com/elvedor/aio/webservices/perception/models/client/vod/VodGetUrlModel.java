/*
 * Reads the response to a playback-URL request: Gson fills the URL, protocol, protocol type,
 * picture type, playback parameters, duration, last played position, validity time, audio and
 * subtitle arrays, two parse flags and the error fields. Each value comes from the JSON key named
 * in its annotation. Each getter returns its field unchanged, and the class has no setters.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.gson.annotations.SerializedName;

public class VodGetUrlModel
{
  @SerializedName("audioStreams")
  private AudioLanguageForStreamModel[] audioStreams;
  @SerializedName("duration")
  private long duration;
  @SerializedName("errorDetails")
  private ErrorDetailsModel errorDetails;
  @SerializedName("errorType")
  private int errorType;
  /**
   * Keys absent from the JSON leave numeric fields like this at 0 and object fields null.
   */
  @SerializedName("lastPlayedPosition")
  private long lastPlayedPosition;
  /**
   * When the response omits these two flags, they stay false.
   */
  @SerializedName("parseAudioTracksFromStream")
  private boolean parseAudioTracksFromStream;
  @SerializedName("parseSubtitlesFromStream")
  private boolean parseSubtitlesFromStream;
  @SerializedName("pictureType")
  private String pictureType;
  @SerializedName("playbackParameters")
  private String playbackParameters;
  @SerializedName("protocol")
  private String protocol;
  @SerializedName("protocolType")
  private String protocolType;
  @SerializedName("subtitles")
  private SubtitleLanguageForStreamModel[] subtitles;
  @SerializedName("url")
  private String url;
  @SerializedName("validUntil")
  private long validUntil;

  public AudioLanguageForStreamModel[] getAudioStreams()
  {
    return this.audioStreams;
  }

  public long getDuration()
  {
    return this.duration;
  }

  public ErrorDetailsModel getErrorDetails()
  {
    return this.errorDetails;
  }

  public int getErrorType()
  {
    return this.errorType;
  }

  public long getLastPlayedPosition()
  {
    return this.lastPlayedPosition;
  }

  /**
   * Despite its plural name, this returns the single pictureType string from the response.
   */
  public String getPictureTypes()
  {
    return this.pictureType;
  }

  public String getPlaybackParameters()
  {
    return this.playbackParameters;
  }

  public String getProtocol()
  {
    return this.protocol;
  }

  public String getProtocolType()
  {
    return this.protocolType;
  }

  public SubtitleLanguageForStreamModel[] getSubtitles()
  {
    return this.subtitles;
  }

  public String getUrl()
  {
    return this.url;
  }

  public long getValidUntil()
  {
    return this.validUntil;
  }

  public boolean isParseAudioTracksFromStream()
  {
    return this.parseAudioTracksFromStream;
  }

  public boolean isParseSubtitlesFromStream()
  {
    return this.parseSubtitlesFromStream;
  }
}
