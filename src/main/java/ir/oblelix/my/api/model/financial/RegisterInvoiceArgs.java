/*
 * Request holder of a type, a target service id, a duration count and a source service id, all
 * assigned by the constructor.
 */
package ir.oblelix.my.api.model.financial;

public class RegisterInvoiceArgs {
    public String type = "";
    public String targetServiceId = "";
    /**
     * A primitive int, so it can never be null, and Gson writes it even when it is 0.
     */
    public int durationCount = 0;
    public String fromServiceId = "";

    public RegisterInvoiceArgs(String type, String targetServiceId, int durationCount, String fromServiceId) {
        this.type = type;
        this.targetServiceId = targetServiceId;
        this.durationCount = durationCount;
        this.fromServiceId = fromServiceId;
    }
}
