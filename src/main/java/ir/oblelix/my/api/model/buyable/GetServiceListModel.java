/*
 * Parsed service-list response. isSuccess means status code "0" and needs a non-null status. The
 * two list getters pass through the mandatory and optional lists from the data, and return null
 * instead of throwing when the data is absent. Callers must therefore handle null as well as empty
 * lists.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.buyable.outputModel.GetServiceListData;
import ir.oblelix.my.api.model.buyable.outputModel.GetServiceListGetMandatoryServiceList;
import ir.oblelix.my.api.model.buyable.outputModel.GetServiceListGetOptionalServiceList;
import ir.oblelix.my.api.model.buyable.outputModel.GetServiceListStatus;

import java.util.List;

public class GetServiceListModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    public GetServiceListData data;
    @SerializedName("status")
    public GetServiceListStatus status;

    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }

    /**
     * Returns whatever data.getMsl gives, or null when the response had no data.
     */
    public List<GetServiceListGetMandatoryServiceList> getMandatoryServices() {
        return data != null ? data.getMsl() : null;
    }

    public List<GetServiceListGetOptionalServiceList> getOptionalServices() {
        return data != null ? data.getOsl() : null;
    }
}
