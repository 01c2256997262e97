/*
 * Gson-mapped wallet information response. Its fields are private and reached only through
 * getters, and isSuccess compares the value of getCode() on the status with "0".
 */
package com.elvedor.aio.webservices.baran.models.financial;

import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.data_Wallet_getInformation;
import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.status_Wallet_getInformation;
import com.google.gson.annotations.SerializedName;

public class Wallet_getInformationModel {

    private static final String TRUE = "0";


    @SerializedName("data")
    private data_Wallet_getInformation data;
    @SerializedName("status")
    private status_Wallet_getInformation status;


    public boolean isSuccess () {
        // Throws NullPointerException when the response had no status object or getCode() returns
        // null, instead of reporting failure.
        return status.getCode().equals(TRUE);
    }


    public status_Wallet_getInformation getStatus () {
        return status;
    }


    public data_Wallet_getInformation getData () {
        return data;
    }

}
