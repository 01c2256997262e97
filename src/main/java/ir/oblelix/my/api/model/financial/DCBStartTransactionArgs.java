/*
 * Request holder of a phone number and an invoice id. The constructor overwrites the empty-string
 * defaults, so null arguments stay null.
 */
package ir.oblelix.my.api.model.financial;

public class DCBStartTransactionArgs {
    public String cellPhone = "";
    public String invoiceId = "";

    public DCBStartTransactionArgs(String cellPhone, String invoiceId) {
        this.cellPhone = cellPhone;
        this.invoiceId = invoiceId;
    }
}
