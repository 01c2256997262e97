/*
 * Holds a saved playback position with its album id, categories, content id and type, bound by
 * Gson from JSON keys of the same names. Unlike most models beside it, every field has a setter,
 * so instances can be filled or edited in code as well as parsed.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiSavePositionModel extends JsonArgs {

    @SerializedName("albumId")
    private String albumId;

    @SerializedName("categories")
    private String[] categories;

    @SerializedName("contentId")
    private int contentId;

    /**
     * A long that reads 0 when absent from the payload, so a missing position looks the same as
     * one at zero.
     */
    @SerializedName("position")
    private long position;

    @SerializedName("type")
    private String type;

    public String getAlbumId() {
        return albumId;
    }

    public String[] getCategories() {
        return categories;
    }

    public int getContentId() {
        return contentId;
    }

    public long getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    /**
     * Stores the caller's array reference without copying, so later changes to that array show
     * through getCategories().
     */
    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }
}
