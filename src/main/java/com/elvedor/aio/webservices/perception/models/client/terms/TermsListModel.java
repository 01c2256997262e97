package com.elvedor.aio.webservices.perception.models.client.terms;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiTermsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class TermsListModel {

    @c_2(a = "terms")
    private ApiTermsModel[] terms;

    // common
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

    /**
     * Returns the held array itself, so changes by the caller alter this model. It is null when
     * never filled.
     */
    public ApiTermsModel[] getTerms() {
        return terms;
    }
}
