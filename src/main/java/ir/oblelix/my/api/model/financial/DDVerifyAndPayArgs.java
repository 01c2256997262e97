/*
 * Request holder of a ticket, a one-time code, an invoice id and a deposit index, all set through
 * the constructor.
 */
package ir.oblelix.my.api.model.financial;

public class DDVerifyAndPayArgs {
    public String ticket = "";
    public String otp = "";
    public String invoiceId = "";
    public String depositIndex = "1";

    public DDVerifyAndPayArgs(String ticket, String otp, String invoiceId, String depositIndex) {
        this.ticket = ticket;
        this.otp = otp;
        this.invoiceId = invoiceId;
        // A null or empty depositIndex falls back to "1": passing "" stores "1", while "2" is
        // kept. The other fields keep whatever is passed, null included.
        this.depositIndex = (depositIndex == null || depositIndex.length() == 0) ? "1" : depositIndex;
    }
}
