/*
 * Wraps the single serviceAltCode string supplied through the constructor.
 */
package ir.oblelix.my.api.model.financial;

public class RevokeAutoRenewalDCBArgs {
    private String serviceAltCode = "";

    public RevokeAutoRenewalDCBArgs(String serviceAltCode) {
        this.serviceAltCode = serviceAltCode;
    }


}
