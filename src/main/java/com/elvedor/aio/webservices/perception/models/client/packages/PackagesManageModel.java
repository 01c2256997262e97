/*
 * Gson-filled reply to a package subscription change, with the error fields and an optional
 * informationMessage string.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class PackagesManageModel {
    @SerializedName(value = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName(value = "errorType")
    private int errorType;

    /**
     * Gson leaves informationMessage null when the reply omits the key, so callers must check it
     * before use.
     */
    @SerializedName(value = "informationMessage")
    private String informationMessage;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public String getInformationMessage() {
        return this.informationMessage;
    }
}
