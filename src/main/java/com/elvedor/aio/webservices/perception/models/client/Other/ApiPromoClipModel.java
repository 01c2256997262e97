/*
 * Holds a clip's int id and long duration, filled by Gson from JSON and read through getters;
 * absent keys read as zero.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ApiPromoClipModel {

    @SerializedName("duration")
    private long duration ;

    @SerializedName("id")
    private int id ;

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }
}
