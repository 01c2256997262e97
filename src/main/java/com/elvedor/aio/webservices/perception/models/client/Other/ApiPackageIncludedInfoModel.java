package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Read-only model of what a package includes. There are no setters, so numeric fields stay 0 and
 * channels stays null unless filled.
 */
public class ApiPackageIncludedInfoModel extends JsonArgs {

    @c_2(a = "channels")
    private ApiChannelBasicModel[] channels ;

    @c_2(a = "ottClients")
    private int ottClients ;

    @c_2(a = "pltvHours")
    private int pltvHours ;

    /**
     * quota is a long, unlike the int counts, so it can hold values past the int range.
     */
    @c_2(a = "quota")
    private long quota ;
    @c_2(a = "subscriptionVods")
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
