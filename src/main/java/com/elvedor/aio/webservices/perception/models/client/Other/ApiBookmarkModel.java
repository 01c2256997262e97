/*
 * Bookmark decoded from JSON with a description, a type given both as text and as a numeric
 * typeId, and a presentationTimestamp.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiBookmarkModel extends JsonArgs {
    @SerializedName("description") private String description;
    /**
     * Held as a long; a missing key yields 0.
     */
    @SerializedName("presentationTimestamp") private long presentationTimestamp;
    @SerializedName("type") private String type;
    @SerializedName("typeId") private int typeId;

    public String getDescription() {
        return description;
    }

    public long getPresentationTimestamp() {
        return presentationTimestamp;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }
}
