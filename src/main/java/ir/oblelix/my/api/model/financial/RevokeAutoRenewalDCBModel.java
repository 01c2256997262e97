/*
 * Gson-mapped response that pairs a data payload with a status block.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.financial.outputFinancial.RevokeAutoRenewalDCBData;
import ir.oblelix.my.api.model.financial.outputFinancial.RevokeAutoRenewalDCBStatus;

public class RevokeAutoRenewalDCBModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    public RevokeAutoRenewalDCBData data1;
    @SerializedName("status")
    public RevokeAutoRenewalDCBStatus status1;

    /**
     * Success means the status code equals the string "0"; a missing status or code throws
     * NullPointerException.
     */
    public boolean isSuccess() {
        return this.status1.getCode().equals("0");
    }
}
