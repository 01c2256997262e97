package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Kind of a channel as the server sends it in "type": a linear broadcast or a VOD channel.
 */
public enum ChannelType {

	@JsonProperty("LINEAR") LINEAR,

	@JsonProperty("VOD") VOD
}
