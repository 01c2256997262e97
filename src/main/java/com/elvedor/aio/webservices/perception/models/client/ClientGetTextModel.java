/*
 * Gson target for a text reply: localized text entries, the requested ids reported invalid, and
 * the shared errorType and errorDetails fields.
 */
package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LocalizedTextResponseValueModel;
import com.google.gson.annotations.SerializedName;

public class ClientGetTextModel {
    @SerializedName("texts")
    private LocalizedTextResponseValueModel[] texts;
    /**
     * Plain id strings from the reply's invalidTextIds key; null rather than empty when the key is
     * missing.
     */
    @SerializedName("invalidTextIds")
    private String[] invalidTextIds;
    /**
     * 0 when absent, the int default.
     */
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    //region Getters for all attributes
    public LocalizedTextResponseValueModel[] getTexts() {
        return texts;
    }

    public String[] getInvalidTextIds() {
        return invalidTextIds;
    }

    public int getErrorType() {
        return errorType;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }
    //endregion Getters for all attributes
}
