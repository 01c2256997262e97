package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Width and height read 0 when unset. Divide by them only after checking.
 */
public class ApiGraphicModel extends JsonArgs {
    @c_2(a = "height") private int height;
    @c_2(a = "id") private int id;
    @c_2(a = "type") private String type;
    @c_2(a = "url") private String url;
    @c_2(a = "width") private int width;

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Null until filled.
     */
    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
