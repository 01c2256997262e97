package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

import java.util.List;

public class PvrRecordingMobileModel extends JsonArgs {

    @c_2(a = "recordingId")
    private int recordingId;

    @c_2(a = "channelId")
    private int channelId;

    @c_2(a = "channelName")
    private String channelName;

    @c_2(a = "name")
    private String name;

    @c_2(a = "startTimestamp")
    private long startTimestamp;

    @c_2(a = "duration")
    private long duration;

    @c_2(a = "ownerProfileGuid")
    private long ownerProfileGuid;

    @c_2(a = "imageUrl")
    private String imageUrl;

    @c_2(a = "albums")
    private List<PvrAlbumMobileModel> albums;

    @c_2(a = "isLocked")
    private boolean isLocked;

    @c_2(a = "isProtected")
    private boolean isProtected;

    @c_2(a = "shared")
    private boolean shared;

    @c_2(a = "hd")
    private boolean hd;

    @c_2(a = "periodic")
    private boolean periodic;

    /**
     * This returns the stored list itself, so callers that modify it change this object.
     */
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
        // Values starting with "http" (including "https") pass through unchanged. Anything else
        // gets the fixed host prefix with no slash added, so "/img/1.jpg" becomes the host
        // followed by "/img/1.jpg". imageUrl must not be null here, or this throws
        // NullPointerException.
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
