/*
 * Gson target for a screensaver reply: a single ScreenSaverModel object under "screensaver" plus
 * errorType and errorDetails.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ScreenSaverModel;
import com.google.gson.annotations.SerializedName;

public class ClientGetScreenSaverModel {
    /**
     * One object, not an array; null when the reply omits it, so callers should check before use.
     */
    @SerializedName("screensaver")
    private ScreenSaverModel screensaver;
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    //region Getters for all attributes
    public ScreenSaverModel getScreensaver() {
        return screensaver;
    }

    public int getErrorType() {
        return errorType;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }
    //endregion Getters for all attributes
}
