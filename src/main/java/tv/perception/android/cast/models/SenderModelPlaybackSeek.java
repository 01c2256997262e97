/*
 * Tells the receiver to move playback to a position, sent as a long under the key position
 * alongside the session fields.
 */
package tv.perception.android.cast.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SenderModelPlaybackSeek extends SenderModelInit {

	@JsonProperty("position") private long mPosition;

	public SenderModelPlaybackSeek() {}

	public SenderModelPlaybackSeek(String castAction, String sessionId, String profileGuid, String locale, long position) {
		super(castAction, sessionId, profileGuid, locale);

		mPosition = position;
	}
}
