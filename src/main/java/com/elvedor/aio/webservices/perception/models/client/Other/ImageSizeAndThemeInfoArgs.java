/*
 * Carries a theme string with a width and height as public, mutable fields; the constructor takes
 * the theme first, then width and height.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ImageSizeAndThemeInfoArgs extends JsonArgs{

    public int width;
    public int height;
    public String theme;

    public ImageSizeAndThemeInfoArgs(String theme, int width, int height) {
        this.theme = theme;
        this.width = width;
        this.height = height;
    }
}
