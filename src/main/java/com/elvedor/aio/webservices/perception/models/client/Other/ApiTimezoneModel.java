/*
 * Describes a time zone by id, name, display name, a numeric offset and a daylight-saving flag,
 * all bound by Gson from JSON and read-only.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiTimezoneModel extends JsonArgs {

    @SerializedName("daylightSaving")
    private boolean daylightSaving ;

    @SerializedName("displayName")
    private String displayName ;

    @SerializedName("name")
    private String name ;

    /**
     * Kept as a long exactly as received; no unit conversion or adjustment for daylightSaving
     * happens here.
     */
    @SerializedName("offset")
    private long offset ;

    @SerializedName("timezoneId")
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
