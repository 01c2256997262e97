/*
 * Request arguments asking for a graphic by type and id at a given width, height and theme; the
 * constructor stores all five values without checks.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ApiGraphicInfoArgs extends JsonArgs {
    public String type;
    public int id;
    public int width;
    public int height;
    public String theme;

    public ApiGraphicInfoArgs(String type, int id, int width, int height, String theme) {
        this.type = type;
        this.id = id;
        this.width = width;
        this.height = height;
        this.theme = theme;
    }
}
