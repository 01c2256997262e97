package com.elvedor.aio.webservices.baran.models.financial;

import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.data_getPEPPurchaseInfo;
import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.status_getPEPPurchaseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped PEP purchase-info response; callers read data1 directly, and success means the
 * status code equals "0".
 */
public class GetPEPPurchaseInfoModel {

    private static final String TRUE = "0";


    @SerializedName("data")
    public data_getPEPPurchaseInfo data1;
    @SerializedName("status")
    public status_getPEPPurchaseInfo status1;


    public boolean isSuccess () {
        // A missing status object or a null code makes this throw NullPointerException instead of
        // returning false.
        return status1.code.equals (TRUE);
    }
}
