/*
 * Graphic entry decoded from JSON: its id and type, the url it is fetched from, and its width and
 * height.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiGraphicModel extends JsonArgs {
    /**
     * width and height are ints that read 0 when absent, so a missing size cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("height") private int height;
    @SerializedName("id") private int id;
    @SerializedName("type") private String type;
    @SerializedName("url") private String url;
    @SerializedName("width") private int width;

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
