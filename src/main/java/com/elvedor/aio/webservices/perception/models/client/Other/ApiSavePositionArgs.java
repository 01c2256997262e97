/*
 * Bundles a playback position with its content identifiers as an argument object whose public
 * fields are set once by the constructor, with getters for three of them.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ApiSavePositionArgs extends JsonArgs {

    public String albumId;
    public String[] categories;
    public int contentId;
    public long position;
    public String type;

    public ApiSavePositionArgs(long position, String type, String[] categories, String uid, int contentId) {
        super();

        this.position = position;
        this.type = type;
        this.categories = categories;
        // The uid parameter is stored as albumId; no separate uid field exists.
        this.albumId = uid;
        this.contentId = contentId;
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
}
