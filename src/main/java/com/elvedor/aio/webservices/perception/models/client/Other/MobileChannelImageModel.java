package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

/**
 * A channel logo as the server lists it: its URL (absolute, or a path on the server).
 */
public class MobileChannelImageModel extends JsonArgs {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
