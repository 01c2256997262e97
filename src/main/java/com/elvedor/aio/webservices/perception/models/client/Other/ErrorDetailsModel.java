/*
 * Holds error details read from JSON: a message, a description, the latest API version string and
 * an argument reference, each bound by @SerializedName and exposed through a getter; absent keys
 * leave null.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ErrorDetailsModel {

    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("errorDescription")
    private String errorDescription;
    @SerializedName("latestApiVersion")
    private String latestApiVersion;
    @SerializedName("argumentReference")
    private String argumentReference;

    public String getArgumentReference() {
        return argumentReference;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getLatestApiVersion() {
        return latestApiVersion;
    }

}
