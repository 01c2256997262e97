/*
 * Last playback position for one content item, mapped to JSON keys through @SerializedName. Unlike
 * the read-only models beside it, it can be changed through setters.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ApiLastPlaybackModel {
    @SerializedName("contentId") private int contentId;
    @SerializedName("type") private String type;
    @SerializedName("position") private long position;
    @SerializedName("lastModified") private long lastModified;

    /**
     * The no-argument constructor lets Gson create the instance before filling its fields from
     * JSON.
     */
    public ApiLastPlaybackModel(){}

    /**
     * Builds a record directly in code; all four values are stored without validation.
     */
    public ApiLastPlaybackModel(int contentId, String type, long position, long lastModified) {
        this.contentId = contentId;
        this.type = type;
        this.position = position;
        this.lastModified = lastModified;
    }

    public int getContentId() {
        return contentId;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    /**
     * Each setter changes one field only, so lastModified is not updated automatically when
     * position changes.
     */
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }
}
