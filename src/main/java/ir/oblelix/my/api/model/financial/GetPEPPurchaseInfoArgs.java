/*
 * Request holder of an invoice id and a redirect link. The constructor replaces both empty
 * defaults, null included.
 */
package ir.oblelix.my.api.model.financial;

public class GetPEPPurchaseInfoArgs {
    public String invoiceId = "";
    public String redirectLink = "";

    public GetPEPPurchaseInfoArgs(String invoiceId, String redirectLink) {
        this.invoiceId = invoiceId;
        this.redirectLink = redirectLink;
    }
}
