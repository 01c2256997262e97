/*
 * Pairs a timestamp with an offset, both longs read by Gson from the timestamp and offset keys and
 * returned unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class TimeZoneOffsetModel extends JsonArgs {

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("offset")
    private long offset;

    public long getOffset() {
        return offset;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
