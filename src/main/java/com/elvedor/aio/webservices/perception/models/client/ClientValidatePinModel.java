package com.elvedor.aio.webservices.perception.models.client;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Holds only error fields. errorType reads 0 and errorDetails null unless set.
 */
public class ClientValidatePinModel {
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
