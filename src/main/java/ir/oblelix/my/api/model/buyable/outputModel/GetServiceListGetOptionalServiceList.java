/*
 * Describes one optional service in a service list, using the same keys as the mandatory entry
 * except lifeCycleState, fromDate and toDate; Gson fills the public fields directly.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetServiceListGetOptionalServiceList {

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
    @SerializedName("renewableDurations")
    public List<Integer> renewableDurations;
}
