package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * type and typeId are independent fields. Nothing here keeps them consistent with each other.
 */
public class ApiBookmarkModel extends JsonArgs {
    @c_2(a = "description") private String description;
    /**
     * A long that reads 0 when unset.
     */
    @c_2(a = "presentationTimestamp") private long presentationTimestamp;
    @c_2(a = "type") private String type;
    @c_2(a = "typeId") private int typeId;

    public String getDescription() {
        return description;
    }

    public long getPresentationTimestamp() {
        return presentationTimestamp;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }
}
