package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

public class OttQualityLevelModel {


    @c_2(a = "qualityId")
    private int qualityId;
    @c_2(a = "streamType")
    private String streamType;
    /**
     * defaultBitrate is a long with no unit fixed here, and it reads 0 when unset.
     */
    @c_2(a = "defaultBitrate")
    private long defaultBitrate;
    @c_2(a = "name")
    private String name;
    @c_2(a = "videoCodec")
    private String videoCodec;
    @c_2(a = "hd")
    private boolean hd;
    /**
     * resolution is kept as a string, not as width and height numbers, so parse it before
     * comparing quality levels.
     */
    @c_2(a = "resolution")
    private String resolution;
    @c_2(a = "pictureType")
    private String pictureType;

    public long getDefaultBitrate() {
        return defaultBitrate;
    }

    public String getName() {
        return name;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getQualityId() {
        return qualityId;
    }

    public String getResolution() {
        return resolution;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

}
