package com.elvedor.aio.webservices.baran.models.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

/**
 * One mandatory service of the account: its id and name, whether it is active, and the end of its
 * period (epoch ms).
 */
public class services_getMandatoryServiceList {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("isActive")
    public boolean isActive;
    @SerializedName("toDate")
    public long toDate;
}
