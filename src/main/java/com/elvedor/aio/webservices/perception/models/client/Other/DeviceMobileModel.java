package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class DeviceMobileModel extends JsonArgs {

    /**
     * guid is a long, not a string, and reads 0 when unset.
     */
    @c_2(a = "guid")
    private long guid;
    @c_2(a = "name")
    private String name;

    public long getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }
}
