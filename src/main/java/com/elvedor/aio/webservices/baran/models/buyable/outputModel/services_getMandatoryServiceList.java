package com.elvedor.aio.webservices.baran.models.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

/**
 * One mandatory service of the account: its name and the end of its period (epoch ms).
 */
public class services_getMandatoryServiceList {
    @SerializedName("name")
    public String name;
    @SerializedName("toDate")
    public long toDate;
}
