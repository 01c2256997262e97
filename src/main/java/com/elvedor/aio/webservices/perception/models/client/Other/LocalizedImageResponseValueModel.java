/*
 * Holds an image read from JSON: an int image id, width, height and URL. The URL is returned as
 * stored, with none of the media-host prefixing that the content models apply.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class LocalizedImageResponseValueModel extends JsonArgs {

    @SerializedName("imageId")
    private int imageId;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("url")
    private String url;

    public int getHeight() {
        return height;
    }

    public int getImageId() {
        return imageId;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
