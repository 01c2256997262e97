/*
 * Request body for a rate calculation, filled field by field through setters and written by Gson
 * under each SerializedName key. All fields are boxed, so any left unset stay null, and Gson omits
 * null fields from the JSON by default. The caller must set every field the server needs; nothing
 * here checks them.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

public class CalculateRateArgs {
    /**
     * Integer rather than int, so an unset count stays null instead of becoming 0.
     */
    @SerializedName("durationCount")
    private Integer durationCount;
    @SerializedName("fromServiceId")
    private String fromServiceId;
    @SerializedName("targetServiceId")
    private String targetServiceId;
    @SerializedName("mode")
    private String mode;

    public Integer getDurationCount() {
        return durationCount;
    }

    public void setDurationCount(Integer durationCount) {
        this.durationCount = durationCount;
    }

    public String getFromServiceId() {
        return fromServiceId;
    }

    public void setFromServiceId(String fromServiceId) {
        this.fromServiceId = fromServiceId;
    }

    public String getTargetServiceId() {
        return targetServiceId;
    }

    public void setTargetServiceId(String targetServiceId) {
        this.targetServiceId = targetServiceId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
