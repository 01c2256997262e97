package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Streaming protocol of a channel's "protocol"/"protocols". HLS is the only one the client names.
 */
public enum StreamProtocol {

	@JsonProperty("HLS") HLS
}
