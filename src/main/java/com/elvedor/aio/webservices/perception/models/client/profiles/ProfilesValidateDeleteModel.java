package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Holds three counts beside the error fields. Each is an int that reads 0 when no value was set,
 * so a real 0 cannot be told apart from a missing one.
 */
public class ProfilesValidateDeleteModel {
    @c_2(a = "errorDetails") private ErrorDetailsModel errorDetails;
    @c_2(a = "errorType") private int errorType;
    @c_2(a = "pvrRecordedContentCount") private int pvrRecordedContentCount;
    @c_2(a = "pvrScheduleCount") private int pvrScheduleCount;
    @c_2(a = "vodPurchasedTitleCount") private int vodPurchasedTitleCount;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getPvrRecordedContentCount() {
        return pvrRecordedContentCount;
    }

    public int getPvrScheduleCount() {
        return pvrScheduleCount;
    }

    public int getVodPurchasedTitleCount() {
        return vodPurchasedTitleCount;
    }
}
