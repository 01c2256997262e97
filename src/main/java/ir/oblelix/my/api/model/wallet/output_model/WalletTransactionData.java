/*
 * Gson-mapped wallet transaction data holding a details object and a boxed success flag.
 */
package ir.oblelix.my.api.model.wallet.output_model;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.WalletTransactionDetails;

public class WalletTransactionData {

    @SerializedName(value = "details")
    private WalletTransactionDetails details;

    @SerializedName(value = "isSuccess")
    private Boolean isSuccess;

    /**
     * Returns a boxed Boolean that is null when the key is missing, so using it directly in a
     * condition needs a null check.
     */
    public Boolean isSuccess() {
        return isSuccess;
    }

    public WalletTransactionDetails getDetails() {
        return details;
    }
}
