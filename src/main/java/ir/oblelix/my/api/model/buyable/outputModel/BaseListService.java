package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

import java.util.Map;

/**
 * Shared shape for mandatory and optional list entries. There are no setters or constructor, so
 * fields stay at Java defaults (null, false, 0) unless set from outside this class.
 */
public class BaseListService {

    @c_2(a = "familyName")
    private String familyName;
    @c_2(a = "isActive")
    private boolean isActive;
    @c_2(a = "isAutoDCB")
    private boolean isAutoDCB;
    @c_2(a = "fromDate")
    private long fromDate;
    @c_2(a = "toDate")
    private long toDate;
    @c_2(a = "orderNo")
    private int orderNo;
    /**
     * Keys and values are both text here, unlike the integer lists used for renewable durations
     * elsewhere.
     */
    @c_2(a = "renewableDurations")
    private Map<String,String> renewableDurations;

    public String getFamilyName() {
        return familyName;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAutoDCB() {
        return isAutoDCB;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public int getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the held map itself, not a copy; may be null.
     */
    public Map<String, String> getRenewableDurations() {
        return renewableDurations;
    }
}
