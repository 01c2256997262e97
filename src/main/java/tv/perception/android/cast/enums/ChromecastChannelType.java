/*
 * Channel kinds exchanged with the cast receiver, each mapped to a JSON string of its own name.
 */
package tv.perception.android.cast.enums;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public enum ChromecastChannelType {

	@JsonProperty("TV") TV,

	@JsonProperty("RADIO") RADIO
}
