package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the DCB_verifyAndPay answer; code "0" is success.
 */
public class status_DCB_verifyAndPay {
    @SerializedName("code")
    public String code;
}
