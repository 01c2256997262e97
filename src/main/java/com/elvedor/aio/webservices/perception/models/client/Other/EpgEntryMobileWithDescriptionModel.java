/*
 * Holds a guide entry with extra detail read from JSON: blackout message, broadcast type, images,
 * full description and show. Besides plain getters it derives two values: getImageUrl builds an
 * absolute URL from the first image, and isCurrent tests the entry's time range against the system
 * clock. The four-argument constructor sets only channel id, timestamps and name, leaving every
 * other field null.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class EpgEntryMobileWithDescriptionModel extends JsonArgs {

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
    @SerializedName("blackoutMessage")
    private String blackoutMessage;
    @SerializedName("broadcastType")
    private String broadcastType;
    @SerializedName("bookmarks")
    private ApiBookmarkModel[] bookmarks;
    @SerializedName("images")
    private MobileImageModel[] images;
    @SerializedName("fullDescription")
    private String fullDescription;
    @SerializedName("show")
    private ApiShowModel show;

    public EpgEntryMobileWithDescriptionModel(int channelId, long startTimestamp, long endTimestamp, String name) {
        this.channelId = channelId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.name = name;
    }

    public String getBlackoutMessage() {
        return blackoutMessage;
    }

    public ApiBookmarkModel[] getBookmarks() {
        return bookmarks;
    }

    public String getBroadcastType() {
        return broadcastType;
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

    public String getFullDescription() {
        return fullDescription;
    }

    public String getImageUrl() {
        String imageUrl = null;
        if (images != null && images.length > 0) {
            if (images[0].getUrl().startsWith("http"))
                imageUrl = images[0].getUrl();
            else
                imageUrl = "https://media.example" + images[0].getUrl();
        }
        return imageUrl;

    }

    public MobileImageModel[] getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public ApiShowModel getShow() {
        return show;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Both bounds are inclusive and compared with System.currentTimeMillis(), so the timestamps
     * must be epoch milliseconds; with start 1000 and end 2000, a now of 2000 gives true and 2001
     * gives false.
     */
    public boolean isCurrent() {
        long now = System.currentTimeMillis();
        return (now >= this.startTimestamp && now <= this.endTimestamp);
    }
}
