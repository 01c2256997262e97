package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiOutputResolutionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class DevicesListVideoOutputResolutionsModel {
    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType")
    private int errorType;
    /**
     * Same key name as the interface resolution list, but typed ApiOutputResolutionModel; the two
     * models are not interchangeable.
     */
    @c_2(a = "resolutions")
    private ApiOutputResolutionModel[] resolutions;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public ApiOutputResolutionModel[] getResolutions() {
        return resolutions;
    }
}
