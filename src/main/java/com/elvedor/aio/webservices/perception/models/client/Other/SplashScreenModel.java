/*
 * Holds a splash image URL and an int duration filled by Gson. The URL is returned unchanged, with
 * no host prefix added.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class SplashScreenModel extends JsonArgs {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("duration")
    private int duration;

    public int getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
