/*
 * Describes one mandatory service in a service list, which Gson reads straight into public fields
 * with no getters.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetServiceListGetMandatoryServiceList {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("isActive")
    public boolean isActive;
    @SerializedName("alternativeCode")
    public String alternativeCode;
    @SerializedName("lifeCycleState")
    public String lifeCycleState;
    /**
     * Unlike BaseListService, durations arrive here as a list of integers rather than a string
     * map.
     */
    @SerializedName("renewableDurations")
    public List<Integer> renewableDurations;
    @SerializedName("fromDate")
    public long fromDate;
    @SerializedName("toDate")
    public long toDate;

}
