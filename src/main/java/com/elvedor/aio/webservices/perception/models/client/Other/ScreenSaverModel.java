/*
 * Screen saver settings from the web service: a logo with its own duration, a default delay, three
 * display flags and an array of ScreenSaverImageModel slides. Gson fills every field, and the
 * class only reads them back.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ScreenSaverModel extends JsonArgs {

    @SerializedName("logoImageUrl")
    private String logoImageUrl;

    @SerializedName("logoDuration")
    private long logoDuration;

    @SerializedName("defaultDelay")
    private long defaultDelay;

    @SerializedName("showImagesInBatch")
    private boolean showImagesInBatch;

    @SerializedName("showSplashOnEnd")
    private boolean showSplashOnEnd;

    @SerializedName("showImagesShuffled")
    private boolean showImagesShuffled;

    /**
     * Nested slide objects are parsed from the images array. getImages returns this same array
     * instance, which is null when the key is missing.
     */
    @SerializedName("images")
    private ScreenSaverImageModel[] images;

    public long getDefaultDelay() {
        return defaultDelay;
    }

    public ScreenSaverImageModel[] getImages() {
        return images;
    }

    public long getLogoDuration() {
        return logoDuration;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public boolean isShowImagesInBatch() {
        return showImagesInBatch;
    }

    public boolean isShowImagesShuffled() {
        return showImagesShuffled;
    }

    public boolean isShowSplashOnEnd() {
        return showSplashOnEnd;
    }
}
