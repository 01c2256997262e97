package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * id and size are Strings, not numbers. images is returned by reference.
 */
public class ApiLibraryEntryModel extends JsonArgs {
    @c_2(a = "id") private String id;
    @c_2(a = "images") private MobileImageModel[] images;
    @c_2(a = "name") private String name;
    @c_2(a = "size") private String size;
    @c_2(a = "type") private String type;

    public String getId() {
        return id;
    }

    public MobileImageModel[] getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }
}
