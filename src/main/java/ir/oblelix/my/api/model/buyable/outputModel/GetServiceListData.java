package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Read-only holder. Both lists and the space counters stay null or zero unless filled from outside
 * this class.
 */
public class GetServiceListData {

    @c_2(a = "totalSpace")
    private long totalSpace;
    @c_2(a = "remainSpace")
    private long remainSpace;
    @c_2(a = "mandatoryServices")
    private List<GetServiceListGetMandatoryServiceList> msl;
    @c_2(a = "optionalServices")
    private List<GetServiceListGetOptionalServiceList> osl;

    public long getTotalSpace () {return totalSpace;}

    /**
     * Returns the held list, so changes made by callers show up in this object.
     */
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
