package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Shares its first six fields with EpgEntryMobileWithDescriptionModel but has no constructor or
 * isCurrent check. The two types are not related by inheritance.
 */
public class EpgEntryMobileModel extends JsonArgs {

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
    @c_2(a = "bookmarks")
    private ApiBookmarkModel[] bookmarks;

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
