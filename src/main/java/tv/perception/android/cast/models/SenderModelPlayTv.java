/*
 * Asks the receiver to play a live channel, adding channel ID, channel kind, start timestamp and
 * password flag to the session fields; the constructor chains through SenderModelInit to the base,
 * which also records the device time zone.
 */
package tv.perception.android.cast.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import tv.perception.android.cast.enums.ChromecastChannelType;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SenderModelPlayTv extends SenderModelInit {

	@JsonProperty("channelId") private int mChannelId;

	@JsonProperty("channelType") private ChromecastChannelType mChannelType;

	/**
	 * Unlike the PVR and VOD messages, this key is startTimestamp.
	 */
	@JsonProperty("startTimestamp") private long mStartTimestamp;

	@JsonProperty("passwordVerified") private String mPasswordVerified;

	public SenderModelPlayTv() {}

	public SenderModelPlayTv(String castAction, String sessionId, String profileGuid, String locale,
	                         int channelId, ChromecastChannelType channelType, long startTimestamp, String passwordVerified) {

		super(castAction, sessionId, profileGuid, locale);

		mChannelId    = channelId;
		mChannelType  = channelType;
		mStartTimestamp = startTimestamp;
		mPasswordVerified = passwordVerified;
	}
}
