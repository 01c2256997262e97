package com.elvedor.aio.webservices.perception.models.client.terms;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Response of the terms get call. Strings stay null and errorType stays 0 if they are never
 * filled.
 */
public class TermsGetModel {

    @c_2(a = "shortTitle")
    private String shortTitle;
    @c_2(a = "fullTitle")
    private String fullTitle;
    @c_2(a = "description")
    private String description;

    // common
    @c_2(a = "errorType")
    private int errorType;
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    public String getDescription() {
        return description;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }
}
