package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the getPEPPurchaseInfo answer; code "0" is success.
 */
public class status_getPEPPurchaseInfo {
    @SerializedName("code")
    public String code;
}
