package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiInterfaceResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class DevicesListInterfaceResolutionsModel {
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType")
    private int errorType;
    /**
     * resolutions stays null, not an empty array, when never filled; getResolutions returns the
     * stored array itself, so writes to it are shared.
     */
    @c_2(a = "resolutions")
    private ApiInterfaceResolutionModel[] resolutions;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public ApiInterfaceResolutionModel[] getResolutions() {
        return resolutions;
    }
}
