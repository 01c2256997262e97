/*
 * Parsed swap-rate response with public data and status. isSuccess means status code "0" and fails
 * with an exception when the status or code is null.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.buyable.outputModel.GetServiceSwapRateData;
import ir.oblelix.my.api.model.buyable.outputModel.GetServiceSwapRateStatus;

public class GetServiceSwapRateModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    public GetServiceSwapRateData data;
    @SerializedName("status")
    public GetServiceSwapRateStatus status;

    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }
}
