package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

/**
 * Model object returned from webservices when retrieving resolution of playing stream
 */
public class ResolutionModel extends JsonArgs {
    @SerializedName("width")
    private int width;

    @SerializedName("height")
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
