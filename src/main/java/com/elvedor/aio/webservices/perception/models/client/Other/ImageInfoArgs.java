/*
 * Carries a type string and a width and height as public, mutable fields set by the constructor;
 * the class adds nothing to JsonArgs beyond these.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ImageInfoArgs extends JsonArgs {

    public String type;
    public int width;
    public int height;

    public ImageInfoArgs(String type, int width, int height) {
        this.height = height;
        this.type = type;
        this.width = width;
    }
}
