/*
 * Response whose public data1 and status1 fields are read from the "data" and "status" keys,
 * despite the differing Java names.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.RevokeAutoRenewalData;
import ir.oblelix.my.api.model.financial.outputFinancial.RevokeAutoRenewalStatus;

public class RevokeAutoRenewalModel {

    private static final String TRUE = "0";
    @SerializedName(value = "data")
    public RevokeAutoRenewalData data1;
    @SerializedName(value = "status")
    public RevokeAutoRenewalStatus status1;

    /**
     * Goes through getCode() rather than the field and is true only for "0". A missing status1
     * throws NullPointerException.
     */
    public boolean isSuccess() {
        return status1.getCode().equals(TRUE);
    }
}
