package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.a.a.c_2;

public class RevokeAutoRenewalDCBData {
    @c_2(a = "isAutoRenewalRevoked")
    private boolean isAutoRenewalRevoked;

    /**
     * Returns false unless the field was filled in, since false is the primitive default.
     */
    public boolean issAutoRenewalRevoked() {
        return isAutoRenewalRevoked;
    }


}
