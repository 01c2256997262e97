/*
 * Abstract Serializable base for content items, with fields read from JSON by Jackson and held for
 * subclasses: id, name, duration, image, HD flag, sharing, owning profile and last played
 * position. Subclasses must supply the restriction checks inherited from Restrictable, plus the
 * content type, the keep-position time and the lock state. getImageUrl prefers a relative imageUrl
 * joined to the application base URL, and falls back to the first entry of images.
 * isFromCurrentProfile checks the owner against the current profile only while the profiles
 * feature is enabled.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import tv.perception.android.App;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.enums.ContentType;
import tv.perception.android.enums.Feature;
import tv.perception.android.restrictions.Restrictable;

public abstract class Content extends Restrictable implements Serializable {
    private static final long serialVersionUID = 2816906063596256302L;

    @JsonProperty("id")
    protected int id;
    @JsonProperty("name")
    protected String name;
    @JsonProperty("duration")
    protected long duration;
    @JsonProperty("imageUrl")
    protected String imageUrl;
    @JsonProperty("hd")
    private boolean hd;
    @JsonProperty("shared")
    private boolean shared;
    @JsonProperty("ownerProfileGuid")
    private long ownerProfileGuid;
    @JsonProperty("lastPlayedPosition")
    private long lastPlayedPosition;

    /**
     * Has no JSON annotation here; subclasses can fill it, and getImageUrl uses only its first
     * element.
     */
    protected ArrayList<ApiImage> images;

    @Override
    public abstract boolean isRestricted();

    @Override
    public abstract boolean needsPassword();

    @Override
    public abstract boolean isProtected();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Adds " HD" only when the caller asks for it and the item is HD.
     */
    public String getName(boolean withHd) {
        return withHd & hd ? name + " HD" : name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * imageUrl is treated as a path and prefixed with App.getBaseUrl(true). Without it, the URL of
     * the first image in images is used. Null is returned when imageUrl is null and images is null
     * or empty.
     */
    public String getImageUrl() {
        if (imageUrl != null) {
            return App.getBaseUrl(true) + imageUrl;
        } else if (images != null && images.size() > 0) {
            return images.get(0).getUrl();
        }
        return null;
    }

    public boolean isHd() {
        return hd;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    /**
     * True when the owner GUID equals the current profile's GUID, or whenever the PROFILES feature
     * is off, in which case every item counts as the current profile's.
     */
    public boolean isFromCurrentProfile() {
        return ProfileStore.getCurrentProfileGuid() == ownerProfileGuid || !AppConfig2.isFeatureEnabled(Feature.PROFILES);
    }

    public long getOwnerProfileGuid() {
        return ownerProfileGuid;
    }

    public void setOwnerProfileGuid(long ownerProfileGuid) {
        this.ownerProfileGuid = ownerProfileGuid;
    }

    public long getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public void setLastPlayedPosition(long lastPlayedPosition) {
        this.lastPlayedPosition = lastPlayedPosition;
    }

    public abstract ContentType getContentType();

    public abstract long getKeepPositionUntil();

    public abstract boolean isLocked();
}
