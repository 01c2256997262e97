package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.channel.ChannelEntity;
import com.google.a.a.c_2;

/**
 * Channel list entry exposed through ChannelEntity. Only favorite, locked and skipped can be
 * changed after creation.
 */
public class ChannelListElementModel extends JsonArgs implements ChannelEntity {

    @c_2(a = "HD")
    private boolean HD ;

    @c_2(a = "defaultAudioTrackLanguageId")
    private int defaultAudioTrackLanguageId ;

    @c_2(a = "defaultSubtitleLanguageId")
    private int defaultSubtitleLanguageId ;

    @c_2(a = "favorite")
    private boolean favorite ;

    @c_2(a = "genreId")
    private int genreId ;

    /**
     * Boxed Integer, so getId returns null when unset rather than 0. Callers unboxing it must
     * check for null first.
     */
    @c_2(a = "id")
    private Integer id ;

    @c_2(a = "images")
    private MobileChannelImageModel[] images ;

    @c_2(a = "isProtected")
    private boolean isProtected;

    @c_2(a = "languageId")
    private int languageId ;

    @c_2(a = "locked")
    private boolean locked ;

    @c_2(a = "name")
    private String name ;

    @c_2(a = "name_medium")
    private String name_medium ;

    @c_2(a = "name_short")
    private String name_short ;

    @c_2(a = "packages")
    private String[] packages ;

    @c_2(a = "pltvDisabledMessage")
    private String pltvDisabledMessage ;

    @c_2(a = "pltvProtocol")
    private String pltvProtocol ;

    @c_2(a = "pltvTimespan")
    private long pltvTimespan ;

    @c_2(a = "pvrEnabled")
    private boolean pvrEnabled ;

    @c_2(a = "pvrPlayable")
    private boolean pvrPlayable ;

    @c_2(a = "skipped")
    private boolean skipped ;

    @c_2(a = "streamPlay")
    private ChannelStreamPlayModel streamPlay ;

    @c_2(a = "type")
    private String type ;

    @c_2(a = "userSelectedAudioTrack")
    private ApiAudioTrackSettingModel userSelectedAudioTrack ;

    @c_2(a = "userSelectedSubtitle")
    private ApiSubtitleSettingModel userSelectedSubtitle ;

    @c_2(a = "visibleByDefault")
    private boolean visibleByDefault ;

    public int getDefaultAudioTrackLanguageId() {
        return defaultAudioTrackLanguageId;
    }

    public int getDefaultSubtitleLanguageId() {
        return defaultSubtitleLanguageId;
    }

    /**
     * Always returns the fixed type value 2 for this entity kind.
     */
    @Override public int getEntityType() {
        return 2;
    }

    public int getGenreId() {
        return genreId;
    }

    @Override public Integer getId() {
        return id;
    }

    /**
     * Uses only the first image. A URL starting with "http" is returned as is, and anything else
     * gets the host prefix with no slash added. With no images this returns null, not an empty
     * string as the other models do.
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
     * These three setters change local state only. Nothing here sends the change anywhere.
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
