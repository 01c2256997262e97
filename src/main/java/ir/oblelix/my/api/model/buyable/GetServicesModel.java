/*
 * Parsed services response. isSuccess means status code "0". The mandatory and optional getters
 * return the matching family lists from the data, or null when the data is absent. Both lists hold
 * the same element type, so callers tell them apart only by which getter they call.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.buyable.outputModel.GetServicesData;
import ir.oblelix.my.api.model.buyable.outputModel.GetServicesServiceFamilyResponseDTO;
import ir.oblelix.my.api.model.buyable.outputModel.GetServicesStatus;

import java.util.List;

public class GetServicesModel {
    private static final String TRUE = "0";
    @SerializedName("data")
    public GetServicesData data;
    @SerializedName("status")
    public GetServicesStatus status;

    public boolean isSuccess() {
        return status.code.equals(TRUE);
    }

    /**
     * Null means no data was returned, which is not the same as an empty list.
     */
    public List<GetServicesServiceFamilyResponseDTO> getMandatoryServices() {
        return data != null ? data.getMandatories() : null;
    }

    public List<GetServicesServiceFamilyResponseDTO> getOptionalServices() {
        return data != null ? data.getOptionals() : null;
    }
}
