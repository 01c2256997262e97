/*
 * Holds the contents counted in a package, bound by Gson from JSON: a channel array plus numeric
 * allowances, each returned unchanged by a getter. Missing keys leave the numbers at zero and the
 * array null.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiPackageIncludedInfoModel extends JsonArgs {

    @SerializedName("channels")
    private ApiChannelBasicModel[] channels ;

    @SerializedName("ottClients")
    private int ottClients ;

    @SerializedName("pltvHours")
    private int pltvHours ;

    /**
     * A long, unlike the int counts beside it, so values beyond the int range still fit.
     */
    @SerializedName("quota")
    private long quota ;
    @SerializedName("subscriptionVods")
    private int subscriptionVods ;

    public ApiChannelBasicModel[] getChannels() {
        return channels;
    }

    public int getOttClients() {
        return ottClients;
    }

    public int getPltvHours() {
        return pltvHours;
    }

    public long getQuota() {
        return quota;
    }

    public int getSubscriptionVods() {
        return subscriptionVods;
    }
}
