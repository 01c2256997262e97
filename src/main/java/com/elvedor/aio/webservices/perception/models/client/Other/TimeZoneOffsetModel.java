package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class TimeZoneOffsetModel extends JsonArgs {

    @c_2(a = "timestamp")
    private long timestamp;

    @c_2(a = "offset")
    private long offset;

    /**
     * Both values are longs returned unchanged, and no conversion between offset and timestamp
     * happens here.
     */
    public long getOffset() {
        return offset;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
