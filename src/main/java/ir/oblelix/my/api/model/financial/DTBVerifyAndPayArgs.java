/*
 * Request holder of an id, a code and an invoice id. The constructor overwrites the empty
 * defaults, even with null.
 */
package ir.oblelix.my.api.model.financial;

public class DTBVerifyAndPayArgs {
    public String id = "";
    public String code = "";
    public String invoiceId = "";

    public DTBVerifyAndPayArgs(String id, String code, String invoiceId) {
        this.id = id;
        this.code = code;
        this.invoiceId = invoiceId;
    }
}
