/*
 * Playback states a cast receiver reports in its status field, each read from a JSON string equal
 * to its name.
 */
package tv.perception.android.cast.enums;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum ChromecastStatus {

	@JsonProperty("IDLE") IDLE,

	@JsonProperty("PLAYING") PLAYING,

	@JsonProperty("PAUSED") PAUSED,

	@JsonProperty("BUFFERING") BUFFERING,

	@JsonProperty("ERROR") ERROR
}
