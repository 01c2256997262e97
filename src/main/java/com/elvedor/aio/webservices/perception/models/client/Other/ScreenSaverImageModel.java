/*
 * One screen saver slide: an image URL and a display duration, filled by Gson. The URL is returned
 * exactly as received, with no host prefix added.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ScreenSaverImageModel extends JsonArgs {

    @SerializedName("duration")
    private long duration;

    @SerializedName("imageUrl")
    private String imageUrl;

    public long getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
