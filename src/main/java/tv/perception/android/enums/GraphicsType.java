package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Type of a graphic sent by the server; bookmark event icons are the kind the client asks for.
 */
public enum GraphicsType {

	@JsonProperty("BOOKMARK_EVENT_TYPE") BOOKMARK_EVENT_TYPE
}
