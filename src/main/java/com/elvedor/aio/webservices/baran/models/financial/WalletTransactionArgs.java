/*
 * Holds the single invoice id sent with a wallet transaction request.
 */
package com.elvedor.aio.webservices.baran.models.financial;

public class WalletTransactionArgs {

    public String invoiceId = "";


    public WalletTransactionArgs (String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
