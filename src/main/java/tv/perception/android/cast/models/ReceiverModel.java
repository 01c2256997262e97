/*
 * Holds one message parsed from the cast receiver: its playback status, error details, position
 * and duration, and what is playing. Fields are public and boxed, so a key missing from the JSON
 * leaves its field null rather than zero or false, and keys not listed here are skipped instead of
 * failing the parse.
 */
package tv.perception.android.cast.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import tv.perception.android.cast.enums.ChromecastChannelType;
import tv.perception.android.cast.enums.ChromecastContentType;
import tv.perception.android.cast.enums.ChromecastStatus;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiverModel {
	@JsonProperty("castMessage")    public String                 mCastMessage;
	@JsonProperty("status")         public ChromecastStatus       mChromecastStatus;
	@JsonProperty("errorCode")      public Integer                mErrorCode;
	@JsonProperty("errorMessage")   public String                 mErrorMessage;
	@JsonProperty("position")       public Long                   mPosition;
	@JsonProperty("duration")       public Long                   mDuration;
	@JsonProperty("seekable")       public Boolean                mSeekable;
	@JsonProperty("channelType")    public ChromecastChannelType  mChannelType;
	@JsonProperty("contentType")    public ChromecastContentType  mContentType;
	@JsonProperty("contentId")      public Integer                mContentId;
}
