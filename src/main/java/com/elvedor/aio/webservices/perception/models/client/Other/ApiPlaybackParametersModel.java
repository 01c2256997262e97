package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Holds one string per playback mode: music, radio, TV and VOD over HLS, multicast or RTSP. Any
 * mode left unset is null, so callers must check the one they pick.
 */
public class ApiPlaybackParametersModel extends JsonArgs {

    @c_2(a = "music")
    private String music ;

    @c_2(a = "radioHls")
    private String radioHls ;
    @c_2(a = "radioMulticast")
    private String radioMulticast ;

    @c_2(a = "tvHls")
    private String tvHls ;

    @c_2(a = "tvMulticast")
    private String tvMulticast;

    @c_2(a = "tvRtsp")
    private String tvRtsp ;

    @c_2(a = "vodHls")
    private String vodHls ;

    @c_2(a = "vodRtsp")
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
