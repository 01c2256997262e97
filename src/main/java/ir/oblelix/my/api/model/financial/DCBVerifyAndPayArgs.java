/*
 * Request holder of a verification code, a verification id and an invoice id. The constructor
 * always replaces the empty-string initializers, null arguments included.
 */
package ir.oblelix.my.api.model.financial;

public class DCBVerifyAndPayArgs {
    public String verificationCode = "";
    public String verificationId = "";
    public String invoiceId = "";

    public DCBVerifyAndPayArgs(String verificationCode, String verificationId, String invoiceId) {
        this.verificationCode = verificationCode;
        this.verificationId = verificationId;
        this.invoiceId = invoiceId;
    }
}
