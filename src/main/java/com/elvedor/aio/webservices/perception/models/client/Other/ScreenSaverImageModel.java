package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class ScreenSaverImageModel extends JsonArgs {

    @c_2(a = "duration")
    private long duration;

    @c_2(a = "imageUrl")
    private String imageUrl;

    public long getDuration() {
        return duration;
    }

    /**
     * This is returned as stored. Unlike the recording and VOD models, no host prefix is added
     * here.
     */
    public String getImageUrl() {
        return imageUrl;
    }
}
