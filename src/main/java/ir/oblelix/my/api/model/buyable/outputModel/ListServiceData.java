/*
 * Holds the two service lists of a list-service response. Both element types extend
 * BaseListService and add no fields, so every entry has the same shape.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListServiceData {


    @SerializedName("mandatoryServices")
    private List<ListServiceGetMandatoryListService> msl;
    @SerializedName("optionalServices")
    private List<ListServiceGetOptionalListService> osl;


    public List<ListServiceGetMandatoryListService> getMsl() {
        return msl;
    }

    public List<ListServiceGetOptionalListService> getOsl() {
        return osl;
    }
}
