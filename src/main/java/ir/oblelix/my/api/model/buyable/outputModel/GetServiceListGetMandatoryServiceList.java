package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Public mutable fields. isActive, fromDate and toDate are primitives and read false or 0 when
 * never set; the String and List fields read null.
 */
public class GetServiceListGetMandatoryServiceList {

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
    @c_2(a = "lifeCycleState")
    public String lifeCycleState;
    @c_2(a = "renewableDurations")
    public List<Integer> renewableDurations;
    @c_2(a = "fromDate")
    public long fromDate;
    @c_2(a = "toDate")
    public long toDate;

}
