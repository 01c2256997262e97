/*
 * Holds a device's numeric guid and name as read from JSON through the annotated keys; guid is a
 * long and reads 0 when its key is absent.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class DeviceMobileModel extends JsonArgs {

    @SerializedName("guid")
    private long guid;
    @SerializedName("name")
    private String name;

    public long getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }
}
