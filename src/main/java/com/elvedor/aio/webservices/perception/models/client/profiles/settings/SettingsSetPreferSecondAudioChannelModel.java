package com.elvedor.aio.webservices.perception.models.client.profiles.settings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * No setters exist. Until these private fields are filled, getErrorType returns 0 and
 * getErrorDetails returns null.
 */
public class SettingsSetPreferSecondAudioChannelModel {

    @c_2(a = "errorType")
    private int errorType;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

}
