/*
 * Gson-mapped payload carrying one revocation flag.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class RevokeAutoRenewalDCBData {
    @SerializedName("isAutoRenewalRevoked")
    private boolean isAutoRenewalRevoked;

    public boolean issAutoRenewalRevoked() {
        return isAutoRenewalRevoked;
    }


}
