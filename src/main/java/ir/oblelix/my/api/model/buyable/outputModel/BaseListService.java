/*
 * Holds one service entry of a list response, which Gson fills from the JSON keys named in each
 * @SerializedName. The two ListService subclasses reuse these fields unchanged, so both lists
 * share one shape and expose only read-only getters.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BaseListService {

    @SerializedName("familyName")
    private String familyName;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("isAutoDCB")
    private boolean isAutoDCB;
    @SerializedName("fromDate")
    private long fromDate;
    @SerializedName("toDate")
    private long toDate;
    @SerializedName("orderNo")
    private int orderNo;
    /**
     * Keys and values both stay strings exactly as sent, and the map is null when the key is
     * absent.
     */
    @SerializedName("renewableDurations")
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

    public Map<String, String> getRenewableDurations() {
        return renewableDurations;
    }
}
