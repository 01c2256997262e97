/*
 * Receives the terms list reply: Gson builds the terms array from the terms key and sets the
 * shared error fields, and getTerms returns that array itself rather than a copy.
 */
package com.elvedor.aio.webservices.perception.models.client.terms;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiTermsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class TermsListModel {

    /**
     * Null, not empty, when the reply has no terms key.
     */
    @SerializedName("terms")
    private ApiTermsModel[] terms;

    // common
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public ApiTermsModel[] getTerms() {
        return terms;
    }
}
