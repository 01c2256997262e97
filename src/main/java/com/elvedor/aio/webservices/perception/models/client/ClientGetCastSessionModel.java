/*
 * Gson target for a cast-session reply: a key string plus errorType and errorDetails, each read
 * from its same-named JSON key.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ClientGetCastSessionModel {
    @SerializedName("key")
    private String key;
    /**
     * Stays 0 when the JSON has no errorType key, since an int field keeps its default.
     */
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    //region Getters for all attributes
    public String getKey() {
        return key;
    }

    public int getErrorType() {
        return errorType;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }
    //endregion Getters for all attributes
}
