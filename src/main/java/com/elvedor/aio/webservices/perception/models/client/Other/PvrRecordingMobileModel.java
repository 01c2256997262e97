/*
 * Describes one stored recording as sent by the web service: channel, timing, owner, image path,
 * the albums it belongs to, and several flags. Gson fills every field, the class has no setters,
 * and getImageUrl is the only getter that changes the value it returns.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PvrRecordingMobileModel extends JsonArgs {

    @SerializedName("recordingId")
    private int recordingId;

    @SerializedName("channelId")
    private int channelId;

    @SerializedName("channelName")
    private String channelName;

    @SerializedName("name")
    private String name;

    @SerializedName("startTimestamp")
    private long startTimestamp;

    @SerializedName("duration")
    private long duration;

    @SerializedName("ownerProfileGuid")
    private long ownerProfileGuid;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Each entry is a nested PvrAlbumMobileModel that Gson parses from the albums array. The list
     * is null when the key is absent.
     */
    @SerializedName("albums")
    private List<PvrAlbumMobileModel> albums;

    @SerializedName("isLocked")
    private boolean isLocked;

    @SerializedName("isProtected")
    private boolean isProtected;

    @SerializedName("shared")
    private boolean shared;

    @SerializedName("hd")
    private boolean hd;

    @SerializedName("periodic")
    private boolean periodic;

    public List<PvrAlbumMobileModel> getAlbums() {
        return albums;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public long getDuration() {
        return duration;
    }

    public String getImageUrl() {
        // A value starting with http, which includes https, comes back unchanged. Any other value
        // has the fixed host prefix joined directly in front, so /img/1.jpg becomes that host
        // followed by /img/1.jpg. startsWith is called on the field, so imageUrl must be non-null
        // here.
        return imageUrl.startsWith("http") ? imageUrl : "https://tv.example" + imageUrl;
    }

    public String getName() {
        return name;
    }

    public long getOwnerProfileGuid() {
        return ownerProfileGuid;
    }

    public int getRecordingId() {
        return recordingId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public boolean isHd() {
        return hd;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isPeriodic() {
        return periodic;
    }

    public boolean isProtected() {
        return isProtected;
    }

    public boolean isShared() {
        return shared;
    }
}
