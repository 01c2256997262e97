package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * id and scanning are Strings. Width and height read 0 when unset.
 */
public class ApiOutputResolutionModel extends JsonArgs {
    @c_2(a = "height") private int height;
    @c_2(a = "id") private String id;
    @c_2(a = "name") private String name;
    @c_2(a = "scanning") private String scanning;
    @c_2(a = "width") private int width;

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
