package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Model object returned from webservices when retrieving resolution of playing stream
 */
public class ResolutionModel extends JsonArgs {
    @c_2(a = "width")
    private int width;

    @c_2(a = "height")
    private int height;

    /**
     * Nothing in this class assigns width or height, so both read 0 until they are populated
     * externally.
     */
    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
