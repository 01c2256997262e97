package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the calculate rate answer; code "0" is success.
 */
public class CalculateRateStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
