/*
 * Holds one home-category entry as parsed by Jackson: a HomeContentType from type, an EPG item
 * from epgContent and a VOD item from vodContent, all read only through getters.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.enums.HomeContentType;
import tv.perception.android.model.vod.VodContent;

public class ApiHomeContent implements Serializable {

    private static final long serialVersionUID = 2168764958916201860L;

    @JsonProperty("type")
    private HomeContentType type;
    @JsonProperty("epgContent")
    private Epg epg;
    @JsonProperty("vodContent")
    private VodContent vod;

    /*
     * Getters
     */
    public HomeContentType getType() {
        return type;
    }

    public Epg getEpg() {
        return epg;
    }

    public VodContent getVod() {
        return vod;
    }

}
