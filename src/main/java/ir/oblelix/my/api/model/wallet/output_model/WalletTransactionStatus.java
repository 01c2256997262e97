package ir.oblelix.my.api.model.wallet.output_model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the wallet transaction answer; code "0" is success.
 */
public class WalletTransactionStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
