package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * Every field is a string and any may be null. Nothing here guarantees that errorDescription or
 * argumentReference come with errorMessage.
 */
public class ErrorDetailsModel {

    @c_2(a = "errorMessage")
    private String errorMessage;
    @c_2(a = "errorDescription")
    private String errorDescription;
    @c_2(a = "latestApiVersion")
    private String latestApiVersion;
    @c_2(a = "argumentReference")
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
