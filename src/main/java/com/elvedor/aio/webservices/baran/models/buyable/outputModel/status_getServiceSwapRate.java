package com.elvedor.aio.webservices.baran.models.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the swap rate answer; code "0" is success.
 */
public class status_getServiceSwapRate {
    @SerializedName("code")
    public String code;
}
