/*
 * Holds one guide entry read from JSON: channel id, start and end timestamps, name, description
 * and an array of ApiBookmarkModel values, each bound by @SerializedName. ChannelStreamPlayModel
 * carries an array of these as its current EPG.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class EpgEntryMobileModel extends JsonArgs {

    @SerializedName("channelId")
    private int channelId;
    @SerializedName("startTimestamp")
    private long startTimestamp;
    @SerializedName("endTimestamp")
    private long endTimestamp;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("bookmarks")
    private ApiBookmarkModel[] bookmarks;

    /**
     * Returns the stored array itself, which is null when the JSON has no bookmarks key.
     */
    public ApiBookmarkModel[] getBookmarks() {
        return bookmarks;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getName() {
        return name;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

}
