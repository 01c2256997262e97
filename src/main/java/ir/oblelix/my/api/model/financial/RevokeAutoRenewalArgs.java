/*
 * Holds one private service code, set only by the constructor, with no getter or setter.
 */
package ir.oblelix.my.api.model.financial;

public class RevokeAutoRenewalArgs {
    private String serviceAltCode = "";

    public RevokeAutoRenewalArgs(String serviceAltCode) {
        this.serviceAltCode = serviceAltCode;
    }

}
