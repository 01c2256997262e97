/*
 * Request argument carrying one invoice id; the constructor replaces the empty default.
 */
package ir.oblelix.my.api.model.wallet;

public class WalletTransactionArgs {
    public String invoiceId = "";

    public WalletTransactionArgs(String invoiceId) {
        this.invoiceId = invoiceId;

    }
}
