package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the RegisterInvoice answer; code "0" is success.
 */
public class status_RegisterInvoice {
    @SerializedName("code")
    public String code;
}
