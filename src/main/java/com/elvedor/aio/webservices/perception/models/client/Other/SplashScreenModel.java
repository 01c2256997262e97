package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class SplashScreenModel extends JsonArgs {

    @c_2(a = "imageUrl")
    private int imageUrl;

    @c_2(a = "duration")
    private int duration;

    /**
     * duration is an int here, while the screen saver models hold their durations as long.
     */
    public int getDuration() {
        return duration;
    }

    public int getImageUrl() {
        return imageUrl;
    }
}
