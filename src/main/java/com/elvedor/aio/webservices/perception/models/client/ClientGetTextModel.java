package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.LocalizedTextResponseValueModel;
import com.google.a.a.c_2;

public class ClientGetTextModel {
    /**
     * Both array getters return the internal arrays themselves, not copies. errorType is a
     * primitive int, so it always holds a number.
     */
    @c_2(a = "texts")
    private LocalizedTextResponseValueModel[] texts;
    @c_2(a = "invalidTextIds")
    private String[] invalidTextIds;
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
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
