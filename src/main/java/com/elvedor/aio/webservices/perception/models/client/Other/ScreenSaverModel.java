package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class ScreenSaverModel extends JsonArgs {

    @c_2(a = "logoImageUrl")
    private String logoImageUrl;

    @c_2(a = "logoDuration")
    private long logoDuration;

    @c_2(a = "defaultDelay")
    private long defaultDelay;

    @c_2(a = "showImagesInBatch")
    private boolean showImagesInBatch;

    @c_2(a = "showSplashOnEnd")
    private boolean showSplashOnEnd;

    @c_2(a = "showImagesShuffled")
    private boolean showImagesShuffled;

    @c_2(a = "images")
    private ScreenSaverImageModel[] images;

    /**
     * defaultDelay is a raw long, and no unit conversion happens here.
     */
    public long getDefaultDelay() {
        return defaultDelay;
    }

    /**
     * This returns the stored array itself. It is null when never assigned, and caller edits
     * affect this object.
     */
    public ScreenSaverImageModel[] getImages() {
        return images;
    }

    public long getLogoDuration() {
        return logoDuration;
    }

    /**
     * logoImageUrl is returned unchanged, with no host prefix added.
     */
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
