package com.elvedor.aio.webservices.baran.models.financial;

import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.data_DCB_verifyAndPay;
import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.status_DCB_verifyAndPay;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped DCB verify-and-pay response; callers read data1 directly, and success means the
 * status code equals "0".
 */
public class DCB_verifyAndPayModel {

    private static final String TRUE = "0";


    @SerializedName("data")
    public data_DCB_verifyAndPay data1;
    @SerializedName("status")
    public status_DCB_verifyAndPay status1;


    public boolean isSuccess () {
        // A missing status object or a null code makes this throw NullPointerException instead of
        // returning false.
        return status1.code.equals(TRUE);
    }
}
