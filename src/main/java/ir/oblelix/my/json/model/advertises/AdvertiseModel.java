/*
 * Gson-mapped single advertisement entry with position, protocol, tag and playtime as raw strings,
 * plus lists of services and contents, all read-only through getters.
 */
package ir.oblelix.my.json.model.advertises;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertiseModel {

    @SerializedName(value = "position")
    private String position;
    @SerializedName(value = "protocol")
    private String protocol;
    @SerializedName(value = "tag")
    private String tag;
    /**
     * Playtime stays a string here; any numeric use must parse it first.
     */
    @SerializedName(value = "playtime")
    private String playtime;
    /**
     * Both lists stay null when their keys are absent, so check before iterating.
     */
    @SerializedName(value = "services")
    private List<String> services;
    @SerializedName(value = "contents")
    private List<String> contents;

    public String getPosition() {
        return position;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTag() {
        return tag;
    }

    public String getPlaytime() {
        return playtime;
    }

    public List<String> getServices() {
        return services;
    }

    public List<String> getContents() {
        return contents;
    }

}
