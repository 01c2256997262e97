/*
 * Holds a bookmark parsed by Jackson: type, type id, presentation timestamp and description.
 * Bookmarks are ordered by timestamp, so sorting a list puts them in time order.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Bookmark implements Serializable, Comparable<Bookmark> {

    public static final String TAG = "Bookmark";
    private static final long serialVersionUID = -8828016468300699528L;

    @JsonProperty("type")
    private String type;
    @JsonProperty("typeId")
    private int typeId;
    @JsonProperty("presentationTimestamp")
    private long timestamp;
    @JsonProperty("description")
    private String description;

    /*
    Getters and setters
     */
    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int compareTo(Bookmark b) {
        // Compares values directly instead of subtracting them, so large long timestamps cannot
        // overflow an int result. Equal timestamps compare as 0 whatever the other fields are.
        return this.timestamp < b.timestamp ? -1 : this.timestamp > b.timestamp ? 1 : 0;
    }
}
