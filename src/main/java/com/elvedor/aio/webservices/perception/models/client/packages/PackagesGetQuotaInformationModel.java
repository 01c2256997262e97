/*
 * Gson-filled quota reply with free and total space as longs, an overquota flag and per-category
 * entries, plus the usual error fields. Each value is exposed by a getter.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiQuotaCategoryModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class PackagesGetQuotaInformationModel {

    @SerializedName(value = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName(value = "errorType")
    private int errorType;

    /**
     * spaceFree and spaceTotal are separate keys. Nothing here derives one from the other or
     * checks that spaceFree is no more than spaceTotal, and both read 0 when absent.
     */
    @SerializedName(value = "spaceFree")
    private long spaceFree;

    @SerializedName(value = "spaceTotal")
    private long spaceTotal;

    /**
     * overquota is taken straight from the reply rather than computed from the space values, and a
     * missing key reads false.
     */
    @SerializedName(value = "overquota")
    private boolean overquota;

    @SerializedName(value = "quotaCategories")
    private ApiQuotaCategoryModel[] quotaCategories;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public ApiQuotaCategoryModel[] getQuotaCategories() {
        return quotaCategories;
    }

    public long getSpaceFree() {
        return spaceFree;
    }

    public long getSpaceTotal() {
        return spaceTotal;
    }

    public boolean isOverquota() {
        return overquota;
    }
}
