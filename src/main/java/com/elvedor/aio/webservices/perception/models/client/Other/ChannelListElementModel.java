/*
 * Represents one channel in a channel list, bound by Gson from JSON and also usable as a
 * ChannelEntity through the overridden getId(), getName() and getEntityType(). Most fields are
 * read-only after parsing; favorite, locked and skipped have setters so the client can change them
 * in place. getImageUrl() turns the first image into a full address, and nested models carry
 * stream play data and the user's audio and subtitle choices.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.google.gson.annotations.SerializedName;

public class ChannelListElementModel extends JsonArgs implements ChannelEntity {

    @SerializedName("HD")
    private boolean HD ;

    @SerializedName("defaultAudioTrackLanguageId")
    private int defaultAudioTrackLanguageId ;

    @SerializedName("defaultSubtitleLanguageId")
    private int defaultSubtitleLanguageId ;

    @SerializedName("favorite")
    private boolean favorite ;

    @SerializedName("genreId")
    private int genreId ;

    /**
     * An Integer rather than an int, so a missing id key leaves it null instead of zero; getId()
     * returns that null unchanged, and unboxing it into an int throws.
     */
    @SerializedName("id")
    private Integer id ;

    @SerializedName("images")
    private MobileChannelImageModel[] images ;

    @SerializedName("isProtected")
    private boolean isProtected;

    @SerializedName("languageId")
    private int languageId ;

    @SerializedName("locked")
    private boolean locked ;

    @SerializedName("name")
    private String name ;

    @SerializedName("name_medium")
    private String name_medium ;

    @SerializedName("name_short")
    private String name_short ;

    /**
     * Package identifiers as strings; getPackages() returns the stored array, which is null when
     * the key is missing.
     */
    @SerializedName("packages")
    private String[] packages ;

    @SerializedName("pltvDisabledMessage")
    private String pltvDisabledMessage ;

    @SerializedName("pltvProtocol")
    private String pltvProtocol ;

    @SerializedName("pltvTimespan")
    private long pltvTimespan ;

    @SerializedName("pvrEnabled")
    private boolean pvrEnabled ;

    @SerializedName("pvrPlayable")
    private boolean pvrPlayable ;

    @SerializedName("skipped")
    private boolean skipped ;

    @SerializedName("streamPlay")
    private ChannelStreamPlayModel streamPlay ;

    @SerializedName("type")
    private String type ;

    /**
     * Nested setting objects that are null when the payload omits them, unlike the default
     * language ids above, which are plain ints that read zero.
     */
    @SerializedName("userSelectedAudioTrack")
    private ApiAudioTrackSettingModel userSelectedAudioTrack ;

    @SerializedName("userSelectedSubtitle")
    private ApiSubtitleSettingModel userSelectedSubtitle ;

    @SerializedName("visibleByDefault")
    private boolean visibleByDefault ;

    public int getDefaultAudioTrackLanguageId() {
        return defaultAudioTrackLanguageId;
    }

    public int getDefaultSubtitleLanguageId() {
        return defaultSubtitleLanguageId;
    }

    /**
     * Returns the TYPE_CHANNEL constant regardless of any field, so every instance reports the
     * same entity type.
     */
    @Override public int getEntityType() {
        return TYPE_CHANNEL;
    }

    public int getGenreId() {
        return genreId;
    }

    @Override public Integer getId() {
        return id;
    }

    /**
     * Uses only the first image: a url starting with "http" is returned unchanged, any other gets
     * a fixed host prefix, and a null or empty array gives null. Unlike
     * BasicVodContentMobileModel.getImage(), the no-image result is null rather than an empty
     * string, so callers must check for null.
     */
    public String getImageUrl() {
        return images != null && images.length > 0 ?
                images[0].getUrl().startsWith("http") ? images[0].getUrl() : "https://tv.provider.example" + images[0].getUrl() :
                null;
    }

    public MobileChannelImageModel[] getImages() {
        return images;
    }

    public int getLanguageId() {
        return languageId;
    }

    @Override public String getName() {
        return name;
    }

    public String getName_medium() {
        return name_medium;
    }

    public String getName_short() {
        return name_short;
    }

    public String[] getPackages() {
        return packages;
    }

    public String getPltvDisabledMessage() {
        return pltvDisabledMessage;
    }

    public String getPltvProtocol() {
        return pltvProtocol;
    }

    public long getPltvTimespan() {
        return pltvTimespan;
    }

    public ChannelStreamPlayModel getStreamPlay() {
        return streamPlay;
    }

    public String getType() {
        return type;
    }

    public ApiAudioTrackSettingModel getUserSelectedAudioTrack() {
        return userSelectedAudioTrack;
    }

    public ApiSubtitleSettingModel getUserSelectedSubtitle() {
        return userSelectedSubtitle;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isHD() {
        return HD;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isProtected() {
        return isProtected;
    }

    public boolean isPvrEnabled() {
        return pvrEnabled;
    }

    public boolean isPvrPlayable() {
        return pvrPlayable;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public boolean isVisibleByDefault() {
        return visibleByDefault;
    }

    /**
     * Changes only this in-memory field, as do setLocked and setSkipped; nothing here sends the
     * change anywhere.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }


    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
}
