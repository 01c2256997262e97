/*
 * Gson-mapped wallet data holding a total balance and a list of charge amounts, both as boxed
 * Longs.
 */
package ir.oblelix.my.api.model.wallet.output_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletGetInformationData {

    @SerializedName(value = "totalBalance")
    private Long totalBalance;

    @SerializedName(value = "chargeAmountList")
    private List<Long> chargeAmountList = null;

    public Long getTotalBalance() {
        return totalBalance;
    }


    public List<Long> getChargeAmountList() {
        return chargeAmountList;
    }
}
