/*
 * Parsed service-rate response, read through getters. isSuccess checks for status code "0" and
 * throws if the status or its code is missing. getData is null when the response carried no data.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.buyable.outputModel.GetServiceRateData;
import ir.oblelix.my.api.model.buyable.outputModel.GetServiceRateStatus;

public class GetServiceRateModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    private GetServiceRateData data;
    @SerializedName("status")
    private GetServiceRateStatus status;

    public GetServiceRateStatus getStatus() {
        return status;
    }

    public GetServiceRateData getData() {
        return data;
    }

    public boolean isSuccess() {
        return  status.getCode().equals(TRUE);
    }


}
