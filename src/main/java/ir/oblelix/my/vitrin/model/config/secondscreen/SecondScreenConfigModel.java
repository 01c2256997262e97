/*
 * Gson reads the second-screen settings into these fields: the button's show and hide times, kept
 * as text, and a channel id. Callers must parse the times themselves.
 */
package ir.oblelix.my.vitrin.model.config.secondscreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecondScreenConfigModel {


    @Expose
    @SerializedName("button-show-time-in-seconds")
    private String showTime ;

    @Expose
    @SerializedName("button-hide-time-in-seconds")
    private String hideTime ;

    @Expose
    @SerializedName("aiosport_channel_id")
    private String aiosportChannelId;


    public String getShowTime() {
        return showTime;
    }

    public String getHideTime() {
        return hideTime;
    }
    /**
     * Returns the value read from the "aiosport_channel_id" key, whatever this getter's name
     * suggests.
     */
    public String getForecastChannelId() {
        return aiosportChannelId;
    }
}
