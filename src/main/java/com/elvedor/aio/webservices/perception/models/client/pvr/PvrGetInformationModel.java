package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiQuotaCategoryModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Nothing in this class assigns the fields, so a plain new instance has zero space and
 * maxDuration, overquota false, and null arrays and details.
 */
public class PvrGetInformationModel {

    @c_2(a = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @c_2(a = "errorType")
    private int errorType;

    @c_2(a = "maxDuration")
    private long maxDuration;

    @c_2(a = "overquota")
    private boolean overquota;

    @c_2(a = "quotaCategories")
    private ApiQuotaCategoryModel[] quotaCategories;

    @c_2(a = "spaceFree")
    private long spaceFree;

    @c_2(a = "spaceTotal")
    private long spaceTotal;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return errorType;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public boolean getOverquota() {
        return overquota;
    }

    /**
     * Returns the held array, not a copy.
     */
    public ApiQuotaCategoryModel[] getQuotaCategories() {
        return quotaCategories;
    }

    public long getSpaceFree() {
        return spaceFree;
    }

    public long getSpaceTotal() {
        return spaceTotal;
    }
}
