package com.elvedor.aio.webservices.baran.models.buyable;

import com.elvedor.aio.webservices.baran.models.buyable.outputModel.data_getServiceSwapRate;
import com.elvedor.aio.webservices.baran.models.buyable.outputModel.status_getServiceSwapRate;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped swap-rate response; callers read data1 directly, and success means the status code
 * equals "0".
 */
public class GetServiceSwapRateModel {

    private static final String TRUE = "0";


    @SerializedName("data")
    public data_getServiceSwapRate data1;
    @SerializedName("status")
    public status_getServiceSwapRate status1;


    public boolean isSuccess () {
        // A missing status object or a null code makes this throw NullPointerException instead of
        // returning false.
        return status1.code.equals(TRUE);
    }
}
