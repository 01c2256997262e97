/*
 * Carries the data part of a service-list response: storage totals plus two lists of service
 * entries, with Gson decoding each element into its own class.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetServiceListData {

    @SerializedName("totalSpace")
    private long totalSpace;
    @SerializedName("remainSpace")
    private long remainSpace;
    /**
     * Filled from the JSON key mandatoryServices, and null rather than empty when that key is
     * missing; the same holds for osl and optionalServices.
     */
    @SerializedName("mandatoryServices")
    private List<GetServiceListGetMandatoryServiceList> msl;
    @SerializedName("optionalServices")
    private List<GetServiceListGetOptionalServiceList> osl;

    public long getTotalSpace () {return totalSpace;}

    public List<GetServiceListGetMandatoryServiceList> getMsl() {
        return msl;
    }

    public List<GetServiceListGetOptionalServiceList> getOsl() {
        return osl;
    }

    public long getRemainSpace() {
        return remainSpace;
    }
}
