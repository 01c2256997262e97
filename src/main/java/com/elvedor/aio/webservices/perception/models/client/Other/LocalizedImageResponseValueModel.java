package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class LocalizedImageResponseValueModel extends JsonArgs {

    /**
     * imageId is an int here, so matching it against the String imageId of LocalizedImageInfoArgs
     * needs a conversion.
     */
    @c_2(a = "imageId")
    private int imageId;
    @c_2(a = "width")
    private int width;
    @c_2(a = "height")
    private int height;
    @c_2(a = "url")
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
