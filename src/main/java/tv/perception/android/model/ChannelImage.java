/*
 * Adds a type read from JSON to the ApiImage logo fields; isDark is true only when that type
 * equals ImageType.DARK, so a null type counts as light.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.enums.ImageType;

public class ChannelImage extends ApiImage implements Serializable {
    private static final long serialVersionUID = -7054379032294425986L;

    @JsonProperty("type")
    private ImageType type;

    public boolean isDark() {
        return ImageType.DARK.equals(type);
    }

}
