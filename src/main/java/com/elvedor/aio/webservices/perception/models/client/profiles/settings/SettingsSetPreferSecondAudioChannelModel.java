/*
 * Gson maps the errorType and errorDetails keys of the reply onto these fields; the getters offer
 * the only read access.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles.settings;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class SettingsSetPreferSecondAudioChannelModel {

    @SerializedName("errorType")
    private int errorType;

    /**
     * Gson leaves this null when the reply omits errorDetails, so getErrorDetails can return null.
     */
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

}
