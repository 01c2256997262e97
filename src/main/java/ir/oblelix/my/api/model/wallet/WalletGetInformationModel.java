/*
 * Gson-mapped wallet information response that pairs a data block with a status block, both
 * read-only through getters.
 */
package ir.oblelix.my.api.model.wallet;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.wallet.output_model.WalletGetInformationData;
import ir.oblelix.my.api.model.wallet.output_model.WalletGetInformationStatus;

public class WalletGetInformationModel {

    private static final String TRUE = "0";
    @SerializedName(value = "data")
    private WalletGetInformationData data;

    @SerializedName(value = "status")
    private WalletGetInformationStatus status;

    /**
     * True only when status.getCode() equals the string "0", and false for any other code; status
     * and its code must both be present, since both are dereferenced here.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }

    public WalletGetInformationStatus getStatus() {
        return status;
    }

    public WalletGetInformationData getData() {
        return data;
    }
}
