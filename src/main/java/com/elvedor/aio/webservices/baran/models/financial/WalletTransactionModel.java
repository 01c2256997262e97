/*
 * Gson-mapped wallet transaction response. Its fields are private and exposed only through
 * getters, and isSuccess compares the value of getCode() on the status with "0".
 */
package com.elvedor.aio.webservices.baran.models.financial;

import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.data_WalletTransaction;
import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.status_WalletTransaction;
import com.google.gson.annotations.SerializedName;

public class WalletTransactionModel {

    private static final String TRUE = "0";


    @SerializedName("data")
    private data_WalletTransaction data;
    @SerializedName("status")
    private status_WalletTransaction status;


    public boolean isSuccess () {
        // Throws NullPointerException when the response had no status object or getCode() returns
        // null.
        return status.getCode().equals(TRUE);
    }


    public status_WalletTransaction getStatus () {
        return status;
    }


    public data_WalletTransaction getData () {
        return data;
    }

}
