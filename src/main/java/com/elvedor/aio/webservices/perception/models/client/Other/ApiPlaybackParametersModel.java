/*
 * Carries a set of playback strings, one for each media kind and delivery mode, bound by Gson from
 * JSON keys of the same names. Each getter returns its string unchanged, and a key absent from the
 * payload yields null.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiPlaybackParametersModel extends JsonArgs {

    /**
     * The strings are passed through without parsing or validation, so their format is whatever
     * the payload holds.
     */
    @SerializedName("music")
    private String music ;

    @SerializedName("radioHls")
    private String radioHls ;
    @SerializedName("radioMulticast")
    private String radioMulticast ;

    @SerializedName("tvHls")
    private String tvHls ;

    @SerializedName("tvMulticast")
    private String tvMulticast;

    @SerializedName("tvRtsp")
    private String tvRtsp ;

    @SerializedName("vodHls")
    private String vodHls ;

    @SerializedName("vodRtsp")
    private String vodRtsp ;

    public String getMusic() {
        return music;
    }

    public String getRadioHls() {
        return radioHls;
    }

    public String getRadioMulticast() {
        return radioMulticast;
    }

    public String getTvHls() {
        return tvHls;
    }

    public String getTvMulticast() {
        return tvMulticast;
    }

    public String getTvRtsp() {
        return tvRtsp;
    }

    public String getVodHls() {
        return vodHls;
    }

    public String getVodRtsp() {
        return vodRtsp;
    }
}
