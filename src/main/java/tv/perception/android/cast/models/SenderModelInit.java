/*
 * Adds the session ID and profile GUID to the base message; the play and seek messages extend it
 * and so carry both.
 */
package tv.perception.android.cast.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SenderModelInit extends SenderModelBase {

	@JsonProperty("sessionId") private String mSessionId;

	@JsonProperty("profileGuid") private String mProfileGuid;

	public SenderModelInit() {}

	public SenderModelInit(String castAction, String sessionId, String profileGuid, String locale) {
		super(castAction, locale);

		mSessionId = sessionId;
		mProfileGuid = profileGuid;
	}
}
