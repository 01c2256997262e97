/*
 * Request fields for a service swap rate. durationCount is a string here, and the constructor
 * replaces all three empty defaults.
 */
package ir.oblelix.my.api.model.buyable;

public class GetServiceSwapRateArgs {
    public String durationCount = "";
    public String fromServiceId = "";
    public String toServiceId = "";

    public GetServiceSwapRateArgs(String durationCount, String fromServiceId, String toServiceId) {
        this.durationCount = durationCount;
        this.fromServiceId = fromServiceId;
        this.toServiceId = toServiceId;
    }
}
