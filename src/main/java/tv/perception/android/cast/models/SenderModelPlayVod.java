/*
 * Asks the receiver to play a video-on-demand title, adding its content ID, start time and
 * password flag to the session fields.
 */
package tv.perception.android.cast.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SenderModelPlayVod extends SenderModelInit {

	@JsonProperty("contentId")       private int    mContentId;

	@JsonProperty("startTime")         private long   mStartTimestamp;

	@JsonProperty("passwordVerified") private String mPasswordVerified;

	public SenderModelPlayVod() {}

	/**
	 * Serializing the result gives eight keys: castAction, locale, timeZone, sessionId,
	 * profileGuid, contentId, startTime and passwordVerified.
	 */
	public SenderModelPlayVod(String castAction, String sessionId, String profileGuid, String locale,
	                          int contentId, long startTime, String passwordVerified) {

		super(castAction, sessionId, profileGuid, locale);

		mContentId = contentId;
		mStartTimestamp = startTime;
		mPasswordVerified = passwordVerified;
	}
}
