/*
 * Represents a reminder for a scheduled item, either filled by Gson from JSON or built from plain
 * values through the eight-argument constructor, with setters for every field. The constructor
 * routes the int dismissed flag and the single image string through their setters, so both paths
 * end in the same boolean and one-element image array that isDismissed() and getImages() read
 * back.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiReminderModel extends JsonArgs {

    @SerializedName("channelId")
    private int channelId;

    @SerializedName("dismissed")
    private boolean dismissed;


    @SerializedName("endTime")
    private long endTime ;


    @SerializedName("images")
    private MobileImageModel[] images ;


    @SerializedName("name")
    private String name ;

    @SerializedName("remindAheadTime")
    private long remindAheadTime ;

    @SerializedName("reminderId")
    private int reminderId ;

    @SerializedName("startTime")
    private long startTime ;

    public ApiReminderModel() {
    }

    /**
     * The argument order differs from the field order; images arrives as one string and dismissed
     * as an int, matching the setter inputs rather than the field types.
     */
    public ApiReminderModel(int reminderId, String name, long startTime, long endTime, long remindAheadTime, int channelId, String images, int dismissed) {
        this.reminderId = reminderId;
        this.name = name;
        this.channelId = channelId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.remindAheadTime = remindAheadTime;
        setDismissed(dismissed);
        setImages(images);
    }

    public int getChannelId() {
        return channelId;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Uses only the first image and prepends a fixed host prefix to its url, so an image url of
     * "a.png" comes back as that prefix followed by "a.png"; a null or empty array gives an empty
     * string, never null.
     */
    public String getImages() {
        if (images != null && images.length > 0) {
            return "https://tv.provider.example/" + images[0].getUrl();
        } else {
            return "";
        }
    }

    public String getName() {
        return name;
    }

    public long getRemindAheadTime() {
        return remindAheadTime;
    }

    public int getReminderId() {
        return reminderId;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Any nonzero value counts as dismissed: 0 gives false, while 1 or -1 both give true.
     */
    public void setDismissed(int dismissed) {
        this.dismissed = dismissed != 0;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces any existing images with a one-element array whose other two constructor arguments
     * are zero, so getImages() afterwards returns this url behind the host prefix.
     */
    public void setImages(String url) {
        this.images = new MobileImageModel[] { new MobileImageModel(url, 0, 0) } ;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemindAheadTime(long remindAheadTime) {
        this.remindAheadTime = remindAheadTime;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
