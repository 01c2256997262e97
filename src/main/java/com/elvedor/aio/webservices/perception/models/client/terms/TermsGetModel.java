/*
 * Receives one terms entry: Gson fills the short title, full title and description strings from
 * their JSON keys next to the shared error fields, and the getters hand them back unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client.terms;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class TermsGetModel {

    /**
     * Each of these three strings is null when its key is missing from the reply.
     */
    @SerializedName("shortTitle")
    private String shortTitle;
    @SerializedName("fullTitle")
    private String fullTitle;
    @SerializedName("description")
    private String description;

    // common
    @SerializedName("errorType")
    private int errorType;
    @SerializedName("errorDetails")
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
