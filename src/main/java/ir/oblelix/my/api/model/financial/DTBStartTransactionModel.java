/*
 * Response whose public data1 and status1 fields are read from the "data" and "status" keys,
 * despite the differing Java names.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.DTBStartTransactionData;
import ir.oblelix.my.api.model.financial.outputFinancial.DTBStartTransactionStatus;

public class DTBStartTransactionModel {
    private static final String TRUE = "0";
    @SerializedName(value = "data")
    public DTBStartTransactionData data1;
    @SerializedName(value = "status")
    public DTBStartTransactionStatus status1;

    /**
     * True only when status1.code is exactly "0". It throws NullPointerException if status1 or its
     * code is null.
     */
    public boolean isSuccess() {
        return status1.code.equals(TRUE);
    }
}
