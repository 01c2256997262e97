/*
 * Request holder of a phone number, an invoice id and a state code. The constructor replaces each
 * empty-string default, so null arguments stay null.
 */
package ir.oblelix.my.api.model.financial;

public class DTBStartTransactionArgs {
    public String phoneNumber = "";
    public String invoiceId = "";
    public String stateCode = "";

    public DTBStartTransactionArgs(String phoneNumber, String invoiceId, String stateCode) {
        this.phoneNumber = phoneNumber;
        this.invoiceId = invoiceId;
        this.stateCode = stateCode;
    }
}
