package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the Wallet getInformation answer. The balance is boxed: null when absent.
 */
public class data_Wallet_getInformation {
    @SerializedName("totalBalance")
    private Long totalBalance;

    public Long getTotalBalance() {
        return totalBalance;
    }
}
