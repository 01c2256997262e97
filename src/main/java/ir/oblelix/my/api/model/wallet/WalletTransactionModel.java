/*
 * Gson-mapped wallet transaction response that pairs a data block with a status block, both
 * read-only through getters.
 */
package ir.oblelix.my.api.model.wallet;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.wallet.output_model.WalletTransactionData;
import ir.oblelix.my.api.model.wallet.output_model.WalletTransactionStatus;

public class WalletTransactionModel {

    private static final String TRUE = "0";
    @SerializedName(value = "data")
    private WalletTransactionData data;

    @SerializedName(value = "status")
    private WalletTransactionStatus status;

    /**
     * True only when status.getCode() equals the string "0"; status and its code must be present,
     * since both are dereferenced.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }

    public WalletTransactionStatus getStatus() {
        return status;
    }

    public WalletTransactionData getData() {
        return data;
    }
}
