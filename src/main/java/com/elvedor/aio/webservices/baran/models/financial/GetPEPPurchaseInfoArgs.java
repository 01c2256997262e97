/*
 * Holds the invoice id and redirect link for a PEP purchase-info request, copied as given by the
 * constructor.
 */
package com.elvedor.aio.webservices.baran.models.financial;

public class GetPEPPurchaseInfoArgs {

    public String invoiceId = "";
    public String redirectLink = "";


    public GetPEPPurchaseInfoArgs (String invoiceId, String redirectLink) {
        this.invoiceId = invoiceId;
        this.redirectLink = redirectLink;
    }
}
