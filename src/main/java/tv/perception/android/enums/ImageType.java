package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Theme of a channel image; only DARK is told apart (ChannelImage.isDark); an image
 * without a type is light.
 */
public enum ImageType {

	@JsonProperty("DARK") DARK
}
