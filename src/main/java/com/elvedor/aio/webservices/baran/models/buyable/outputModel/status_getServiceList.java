package com.elvedor.aio.webservices.baran.models.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the service list answer; code "0" is success.
 */
public class status_getServiceList {
    @SerializedName("code")
    public String code;
}
