/*
 * Gson target for the PVR information response, holding storage figures, quota data and the
 * errorType/errorDetails pair; each getter returns its parsed value unchanged.
 */
package com.elvedor.aio.webservices.perception.models.client.pvr;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiQuotaCategoryModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class PvrGetInformationModel {

    @SerializedName("errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName("errorType")
    private int errorType;

    /**
     * Nothing here converts maxDuration, spaceFree or spaceTotal, so they keep the server's units,
     * and an absent key leaves 0.
     */
    @SerializedName("maxDuration")
    private long maxDuration;

    @SerializedName("overquota")
    private boolean overquota;

    /**
     * The getter returns this same array instance, so writing into it changes what later calls
     * see; it is null when the key is absent.
     */
    @SerializedName("quotaCategories")
    private ApiQuotaCategoryModel[] quotaCategories;

    @SerializedName("spaceFree")
    private long spaceFree;

    @SerializedName("spaceTotal")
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

    /**
     * The getter uses the get prefix rather than is, and a missing key reads as false.
     */
    public boolean getOverquota() {
        return overquota;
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
}
