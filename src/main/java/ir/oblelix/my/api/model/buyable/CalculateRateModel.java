/*
 * Parsed rate-calculation response, read through getters. isSuccess compares the status code with
 * "0" and throws a NullPointerException if the status or its code is missing. getData can return
 * null when the response had no data.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.buyable.outputModel.CalculateRateData;
import ir.oblelix.my.api.model.buyable.outputModel.CalculateRateStatus;

public class CalculateRateModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    private CalculateRateData data;
    @SerializedName("status")
    private CalculateRateStatus status;

    public CalculateRateStatus getStatus() {
        return status;
    }

    public CalculateRateData getData() {
        return data;
    }

    public boolean isSuccess() {
        return  status.getCode().equals(TRUE);
    }


}
