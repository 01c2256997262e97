/*
 * Output resolution option decoded from JSON: a String id, a name, a scanning value held as text,
 * and an int width and height.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiOutputResolutionModel extends JsonArgs {
    /**
     * The dimensions are ints that default to 0 when absent. The id is text rather than a number,
     * so compare it with equals.
     */
    @SerializedName("height") private int height;
    @SerializedName("id") private String id;
    @SerializedName("name") private String name;
    @SerializedName("scanning") private String scanning;
    @SerializedName("width") private int width;

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScanning() {
        return scanning;
    }

    public int getWidth() {
        return width;
    }
}
