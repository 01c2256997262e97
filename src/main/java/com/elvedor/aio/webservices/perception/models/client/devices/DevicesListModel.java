package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.DeviceMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class DevicesListModel {
    @c_2(a = "devices")
    private DeviceMobileModel[] devices;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    /**
     * Returns the stored array itself, or null if never filled, so callers need a null check
     * before iterating.
     */
    public DeviceMobileModel[] getDevices() {
        return devices;
    }

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }
}
