/*
 * Gson-mapped invoice registration response; callers read data1 directly, and success means the
 * status code equals "0".
 */
package com.elvedor.aio.webservices.baran.models.financial;

import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.data_RegisterInvoice;
import com.elvedor.aio.webservices.baran.models.financial.outputFinancial.status_RegisterInvoice;
import com.google.gson.annotations.SerializedName;

public class RegisterInvoiceModel {

    private static final String TRUE = "0";


    @SerializedName("data")
    public data_RegisterInvoice data1;
    @SerializedName("status")
    public status_RegisterInvoice status1;


    public boolean isSuccess () {
        // A missing status object or a null code makes this throw NullPointerException instead of
        // returning false.
        return status1.code.equals(TRUE);
    }
}
