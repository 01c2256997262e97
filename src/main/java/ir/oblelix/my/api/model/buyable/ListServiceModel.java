/*
 * Parsed list-service response. isSuccess means status code "0" and needs the status to be
 * present. The mandatory and optional getters forward the lists from the data, and return null
 * rather than throwing when the data block is missing. Callers should check for null before
 * iterating.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.buyable.outputModel.ListServiceData;
import ir.oblelix.my.api.model.buyable.outputModel.ListServiceGetMandatoryListService;
import ir.oblelix.my.api.model.buyable.outputModel.ListServiceGetOptionalListService;
import ir.oblelix.my.api.model.buyable.outputModel.ListServiceStatus;

import java.util.List;

public class ListServiceModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    public ListServiceData data;
    @SerializedName("status")
    public ListServiceStatus status;

    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }

    public List<ListServiceGetMandatoryListService> getMandatoryServices() {
        return data != null ? data.getMsl() : null;
    }

    /**
     * Returns null when the data is missing, so callers must check before iterating.
     */
    public List<ListServiceGetOptionalListService> getOptionalServices() {
        return data != null ? data.getOsl() : null;
    }
}
