package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class ClientGetCastSessionModel {
    /**
     * Session key reply. errorType is a primitive int, so it has no null state to mark a missing
     * value.
     */
    @c_2(a = "key")
    private String key;
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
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
