package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Like the mandatory entry but without lifeCycleState and dates. Fields are public and default to
 * null or false.
 */
public class GetServiceListGetOptionalServiceList {

    @c_2(a = "id")
    public String id;
    @c_2(a = "name")
    public String name;
    @c_2(a = "description")
    public String description;
    @c_2(a = "isActive")
    public boolean isActive;
    @c_2(a = "alternativeCode")
    public String alternativeCode;
    @c_2(a = "renewableDurations")
    public List<Integer> renewableDurations;
}
