package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

/**
 * One image size (in pixels) a list request asks the server to return images in.
 */
public class ImageSizeInfoArgs extends JsonArgs {

    public int width;
    public int height;

    public ImageSizeInfoArgs(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
