package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class EpgEntryMobileWithDescriptionModel extends JsonArgs {

    @c_2(a = "channelId")
    private int channelId;
    @c_2(a = "startTimestamp")
    private long startTimestamp;
    @c_2(a = "endTimestamp")
    private long endTimestamp;
    @c_2(a = "name")
    private String name;
    @c_2(a = "description")
    private String description;
    @c_2(a = "blackoutMessage")
    private String blackoutMessage;
    @c_2(a = "broadcastType")
    private String broadcastType;
    @c_2(a = "bookmarks")
    private ApiBookmarkModel[] bookmarks;
    @c_2(a = "images")
    private MobileImageModel[] images;
    @c_2(a = "fullDescription")
    private String fullDescription;
    @c_2(a = "show")
    private ApiShowModel show;

    /**
     * Fills only the four schedule fields and leaves everything else null. For entries built here,
     * getImageUrl and getShow both return null.
     */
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
     * Both ends are inclusive. The check compares against System.currentTimeMillis, so
     * startTimestamp and endTimestamp must be epoch milliseconds.
     */
    public boolean isCurrent() {
        long now = System.currentTimeMillis();
        return (now >= this.startTimestamp && now <= this.endTimestamp);
    }
}
