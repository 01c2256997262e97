package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.AudioLanguageForStreamModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.SubtitleLanguageForStreamModel;
import com.google.a.a.c_2;

/**
 * Response of client/vod/getUrl. It has only getters, and every value comes from the response.
 */
public class VodGetUrlModel
{
  @c_2(a="audioStreams")
  private AudioLanguageForStreamModel[] audioStreams;
  @c_2(a="duration")
  private long duration;
  @c_2(a="errorDetails")
  private ErrorDetailsModel errorDetails;
  @c_2(a="errorType")
  private int errorType;
  @c_2(a="lastPlayedPosition")
  private long lastPlayedPosition;
  @c_2(a="parseAudioTracksFromStream")
  private boolean parseAudioTracksFromStream;
  @c_2(a="parseSubtitlesFromStream")
  private boolean parseSubtitlesFromStream;
  @c_2(a="pictureType")
  private String pictureType;
  @c_2(a="playbackParameters")
  private String playbackParameters;
  @c_2(a="protocol")
  private String protocol;
  @c_2(a="protocolType")
  private String protocolType;
  @c_2(a="subtitles")
  private SubtitleLanguageForStreamModel[] subtitles;
  @c_2(a="url")
  private String url;
  /**
   * Kept as a long like duration and lastPlayedPosition, with no unit conversion in this class.
   */
  @c_2(a="validUntil")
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
   * Returns the single pictureType string, despite the plural name.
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
