package ir.oblelix.my.api.model.wallet.output_model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the wallet information answer; code "0" is success.
 */
public class WalletGetInformationStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
