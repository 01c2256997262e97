package com.elvedor.aio.webservices.perception.models.client.devices;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

public class DevicesGetMaxScreensaverDelayModel {
    /**
     * Primitive long: reads 0 when absent, which a caller cannot tell from a zero delay; the unit
     * is not fixed here.
     */
    @c_2(a = "maxScreensaverDelay")
    private long maxScreensaverDelay;

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public long getMaxScreensaverDelay() {
        return maxScreensaverDelay;
    }
}
