/*
 * Asks the receiver to play a recording, adding its ID, start time and password flag to the
 * session fields.
 */
package tv.perception.android.cast.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SenderModelPlayPvr extends SenderModelInit {

	@JsonProperty("recordingId") private int    mRecordingId;

	/**
	 * Sent under the key startTime, as in the VOD message, whereas the live TV message uses
	 * startTimestamp.
	 */
	@JsonProperty("startTime")         private long   mStartTimestamp;

	@JsonProperty("passwordVerified") private String mPasswordVerified;

	public SenderModelPlayPvr() {}

	public SenderModelPlayPvr(String castAction, String sessionId, String profileGuid, String locale,
	                          int recordingId, long startTime, String passwordVerified) {

		super(castAction, sessionId, profileGuid, locale);

		mRecordingId       = recordingId;
		mStartTimestamp    = startTime;
		mPasswordVerified = passwordVerified;
	}
}
