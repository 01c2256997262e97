/*
 * Content kinds the cast receiver reports as playing, each mapped to a JSON string of its own
 * name.
 */
package tv.perception.android.cast.enums;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum ChromecastContentType {

	@JsonProperty("VOD") VOD,

	@JsonProperty("PVR") PVR,

	@JsonProperty("CHANNEL") CHANNEL
}
