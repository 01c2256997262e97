package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the WalletTransaction answer; code "0" is success.
 */
public class status_WalletTransaction {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
