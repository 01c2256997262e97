/*
 * Describes a sprite sheet of preview thumbnails parsed by Jackson: base URL, interval, thumbnails
 * per sprite and pixel size. equals compares all five fields.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApiThumbnail implements Serializable {
    private static final long serialVersionUID = -2860417264087345187L;

    @JsonProperty("baseUrl")
    private String baseUrl;
    /**
     * The JSON key interval is stored under this longer name.
     */
    @JsonProperty("interval")
    private long durationOfThumbInSpriteInMillis;
    @JsonProperty("thumbsPerSprite")
    private int thumbsPerSprite;
    @JsonProperty("width")
    private int width;
    @JsonProperty("height")
    private int height;

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getDurationOfThumbInSpriteInMillis() {
        return durationOfThumbInSpriteInMillis;
    }

    public int getThumbsPerSprite() {
        return thumbsPerSprite;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ApiThumbnail) {
            ApiThumbnail thumbnail = (ApiThumbnail) o;
            // A null baseUrl makes the result false, even when the object is compared with itself.
            // Any argument that is not an ApiThumbnail also returns false.
            return baseUrl != null
                    && baseUrl.equals(thumbnail.baseUrl)
                    && durationOfThumbInSpriteInMillis == thumbnail.durationOfThumbInSpriteInMillis
                    && thumbsPerSprite == thumbnail.thumbsPerSprite
                    && width == thumbnail.width
                    && height == thumbnail.height;
        }

        return false;
    }
}
