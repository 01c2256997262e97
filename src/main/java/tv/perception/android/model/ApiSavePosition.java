/*
 * Carries a playback position and content id for Jackson to write; the content type is written
 * through getType, not from the raw field.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.enums.ContentType;

public class ApiSavePosition implements Serializable {
    @JsonProperty("position")
    private long position;
    @JsonProperty("contentId")
    private int contentId;
    /**
     * This field has no annotation; the type key comes from the annotated getter below.
     */
    private ContentType type;

    public ApiSavePosition(long position, ContentType type, int contentId) {
        this.position = position;
        this.type = type;
        this.contentId = contentId;
    }

    /*
    Getters and Setters
     */
    public long getPosition() {
        return position;
    }

    @JsonProperty("type")
    public String getType() {
        // LIVE and PLTV both map to "TV". Other types use their toString, and a null type gives
        // null.
        if (type == ContentType.LIVE || type == ContentType.PLTV) {
            return "TV";
        } else if (type != null) {
            return type.toString();
        }

        return null;
    }
}
