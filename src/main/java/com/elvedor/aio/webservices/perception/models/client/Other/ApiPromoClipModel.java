package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Does not extend JsonArgs. duration is a long and id an int.
 */
public class ApiPromoClipModel {

    @c_2(a = "duration")
    private long duration ;

    @c_2(a = "id")
    private int id ;

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }
}
