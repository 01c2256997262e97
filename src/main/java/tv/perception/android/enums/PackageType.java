package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Kind of a package, from its "types" list: OTT channels, timeshift (PLTV) or subscription VOD.
 */
public enum PackageType {

	@JsonProperty("OTT") OTT,

	@JsonProperty("PLTV") PLTV,

	@JsonProperty("SVOD") SVOD
}
