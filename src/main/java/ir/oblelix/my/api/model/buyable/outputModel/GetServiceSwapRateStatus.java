/*
 * Holds the code and message strings of a swap-rate response status.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

public class GetServiceSwapRateStatus {

    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
}
