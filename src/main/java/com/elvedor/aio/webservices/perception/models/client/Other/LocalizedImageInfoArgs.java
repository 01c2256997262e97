/*
 * Carries a string image id with width, height and theme as public fields; the constructor order
 * is id, width, height, theme, unlike ImageSizeAndThemeInfoArgs where theme comes first.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class LocalizedImageInfoArgs extends JsonArgs {

    public String imageId;

    public int width;

    public int height;

    public String theme;

    public LocalizedImageInfoArgs(String imageId, int width, int height, String theme) {
        this.imageId = imageId;
        this.width = width;
        this.height = height;
        this.theme = theme;
    }

}
