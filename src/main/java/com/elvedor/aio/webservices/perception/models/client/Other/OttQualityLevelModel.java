/*
 * Holds one quality level read from JSON: id, stream type, default bitrate, name, video codec, HD
 * flag, resolution and picture type, each bound by @SerializedName.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class OttQualityLevelModel {


    @SerializedName("qualityId")
    private int qualityId;
    @SerializedName("streamType")
    private String streamType;
    /**
     * defaultBitrate is a long returned as given, with no unit conversion; it is 0 when the key is
     * absent.
     */
    @SerializedName("defaultBitrate")
    private long defaultBitrate;
    @SerializedName("name")
    private String name;
    @SerializedName("videoCodec")
    private String videoCodec;
    @SerializedName("hd")
    private boolean hd;
    /**
     * Resolution is kept as a string, not parsed into numbers.
     */
    @SerializedName("resolution")
    private String resolution;
    @SerializedName("pictureType")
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
