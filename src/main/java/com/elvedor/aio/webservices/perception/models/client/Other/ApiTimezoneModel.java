package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * offset and daylightSaving are stored separately. Nothing here combines them, so callers decide
 * how daylight saving affects the offset.
 */
public class ApiTimezoneModel extends JsonArgs {

    @c_2(a = "daylightSaving")
    private boolean daylightSaving ;

    @c_2(a = "displayName")
    private String displayName ;

    @c_2(a = "name")
    private String name ;

    @c_2(a = "offset")
    private long offset ;

    @c_2(a = "timezoneId")
    private String timezoneId ;

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public long getOffset() {
        return offset;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public boolean isDaylightSaving() {
        return daylightSaving;
    }
}
