package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What is played: a live channel, a channel in timeshift (PLTV), a recording or a VOD item. The
 * names are also stored as text (valueOf reads them back).
 */
public enum ContentType {

	@JsonProperty("LIVE") LIVE,

	@JsonProperty("PLTV") PLTV,

	@JsonProperty("PVR") PVR,

	@JsonProperty("VOD") VOD
}
