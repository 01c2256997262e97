/*
 * Response to the validate-delete call: error data plus three counts, for recorded content,
 * schedules and purchased titles, each read from the JSON key in its annotation.
 */
package com.elvedor.aio.webservices.perception.models.client.profiles;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class ProfilesValidateDeleteModel {
    @SerializedName("errorDetails") private ErrorDetailsModel errorDetails;
    @SerializedName("errorType") private int errorType;
    /**
     * Each count is a primitive int, so a key missing from the JSON reads as 0, the same as a true
     * count of zero.
     */
    @SerializedName("pvrRecordedContentCount") private int pvrRecordedContentCount;
    @SerializedName("pvrScheduleCount") private int pvrScheduleCount;
    @SerializedName("vodPurchasedTitleCount") private int vodPurchasedTitleCount;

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
