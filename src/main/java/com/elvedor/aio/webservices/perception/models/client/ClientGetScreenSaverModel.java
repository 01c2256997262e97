package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ScreenSaverModel;
import com.google.a.a.c_2;

public class ClientGetScreenSaverModel {
    /**
     * Holds one screensaver object plus error fields. errorType is a primitive int and so is never
     * null.
     */
    @c_2(a = "screensaver")
    private ScreenSaverModel screensaver;
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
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
