/*
 * Holds one TV channel read from JSON by Jackson and answers the player and the UI: display names,
 * logo choice, whether it can be played, unsubscribed packages and whether a password is needed.
 * The value of AndroidVersion.getVersion() picks between paired name fields and between stream
 * checks, so one class reads two JSON layouts. Restriction goes through
 * Restrictable.hasPasswordExpired together with ProfileStore.isAgeProtected, and package IDs are
 * resolved through AppConfig2. getClone copies every field by hand, so a field added to the class
 * must also be added there.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.enums.ChannelType;
import tv.perception.android.enums.PackageType;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.restrictions.Restrictable;
import tv.perception.android.search.mvp.SearchStringBuilder;

/**
 * Jackson skips these three keys when it reads JSON, so they need no matching field.
 */
@JsonIgnoreProperties(value = {"visibleByDefault", "pltvProtocol", "pltvProtocols"})
public class Channel extends Restrictable implements Serializable {
    // Changing this value makes Java serialization refuse instances written with the old value.
    private static final long serialVersionUID = -8498545484474740099L;

    @JsonProperty("type")
    private ChannelType type;
    @JsonProperty("id")
    public int id;
    @JsonProperty("number")
    private int number;
    @JsonProperty("name")
    private String name;
    // Read by getNameMedium when the version is 6.0 or higher; nameMedium below is the value used
    // under 6.0.
    @JsonProperty("mediumName")
    private String mediumName;
    @JsonProperty("name_medium")
    private String nameMedium;
    @JsonProperty("shortName")
    private String shortName;
    // Has no @JsonProperty, so only setNameShort fills it from the "name_short" key.
    private String nameShort;
    @JsonProperty("genreId")
    private int genreId;
    @JsonProperty("languageId")
    private int languageId;
    @JsonProperty("HD")
    private boolean hd;
    // Filled either from "contentRestrictionAge" or by setProtected as 18 or 0; isProtected passes
    // it to ProfileStore.isAgeProtected.
    @JsonProperty("contentRestrictionAge")
    private int contentRestrictionAge;
    @JsonProperty("pvrEnabled")
    private boolean pvrEnabled;
    @JsonProperty("pvrPlayable")
    private boolean pvrPlayable;
    @JsonProperty("skipped")
    private boolean skipped;
    @JsonProperty("locked")
    private boolean locked;
    @JsonProperty("favorite")
    private boolean favorite;
    @JsonProperty("pltvTimespan")
    private long pltvTimespan;
    @JsonProperty("pltvDisabledMessage")
    private String pltvDisabledMessage;
    @JsonProperty("streamPlay")
    private ApiStreamPlay streamPlay;
    // Package IDs that getNotSubscribedPackages resolves through AppConfig2.getPackage.
    @JsonProperty("packages")
    private List<String> packageIds;
    @JsonProperty("images")
    private ArrayList<ChannelImage> images;
    @JsonProperty("defaultSubtitleLanguageId")
    private int defaultSubtitleLanguageId;
    @JsonProperty("defaultAudioTrackLanguageId")
    private int defaultAudioTrackLanguageId;
    @JsonProperty("userSelectedSubtitle")
    private SubtitleSetting userSelectedSubtitle;
    @JsonProperty("userSelectedAudioTrack")
    private AudioTrackSetting userSelectedAudioTrack;

    @JsonProperty("errorMessage")
    private String errorMessage;

    // Under version 4.6 this removes one trailing " HD" (three characters), so "Sport HD" is
    // stored as "Sport"; getNameShort(true) on an HD channel then adds " HD" back. A name ending
    // in "HD" without the space is kept as it is.
    @JsonSetter("name_short")
    public void setNameShort(String nameShort) {
        if (AndroidVersion.getVersion() < 4.6F && nameShort != null && nameShort.endsWith(" HD")) {
            this.nameShort = nameShort.substring(0, nameShort.length() - 3);
        } else {
            this.nameShort = nameShort;
        }
    }

    public int getId() {
        return id;
    }

    public List<String> getPackageIds() {
        return packageIds;
    }

    // Returns null when the channel has no package list, and otherwise a list that may be empty,
    // in packageIds order, with duplicate IDs kept. An ID that AppConfig2 does not know is
    // skipped. A package is kept when it is not subscribed, when it is visible if justCommercial
    // is set, and when it is of the given type if structure is not null.
    public List<Package> getNotSubscribedPackages(boolean justCommercial, PackageType structure) {
        if (packageIds != null) {
            List<Package> packages = new ArrayList<>();

            for (String packageId : packageIds) {
                Package apiPackage = AppConfig2.getPackage(packageId);
                if (apiPackage != null && !apiPackage.isSubscribed()) {
                    if (!justCommercial || apiPackage.isVisible()) {
                        if (structure == null || apiPackage.isType(structure)) {
                            packages.add(apiPackage);
                        }
                    }
                }
            }

            return packages;
        }

        return null;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    // The HD suffix is added only when the caller asks for it and the channel is HD; & on two
    // booleans gives the same result as &&.
    public String getName(boolean withHd) {
        return withHd & hd ? name + " HD" : name;
    }

    // From version 6.0 the value comes from the "mediumName" key, and below that from
    // "name_medium".
    public String getNameMedium(boolean withHd) {
        if (AndroidVersion.getVersion() >= 6.0F) {
            return withHd & hd ? mediumName + " HD" : mediumName;
        }
        return withHd & hd ? nameMedium + " HD" : nameMedium;
    }

    public String getNameShort(boolean withHd) {
        // From version 6.0 this reads "shortName". Below that it reads "name_short".
        if (AndroidVersion.getVersion() >= 6.0F) {
            return withHd & hd ? shortName + " HD" : shortName;
        }
        return withHd & hd ? nameShort + " HD" : nameShort;
    }

    public int getGenreId() {
        return genreId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public boolean isHD() {
        return hd;
    }

    // Returns null when getImage finds no image of the requested darkness.
    public String getImageUrl(boolean isDark, boolean isLarge) {
        ChannelImage channelImage = getImage(isDark, isLarge);
        return channelImage != null ? channelImage.getUrl() : null;
    }

    // The limit is the pixel width of the expanded EPG logo dimension. It is read on each call, so
    // App.getContext() must be ready. An image of the requested darkness is returned at once when
    // its side of the limit matches isLarge. Otherwise the last such image seen is the fallback.
    // Example with a limit of 120 and dark widths 80 and 200: for isLarge, 80 becomes the fallback
    // and 200 is returned. For not isLarge, 80 is returned at once. The result is null when images
    // is null or no image has that darkness.
    public ChannelImage getImage(boolean isDark, boolean isLarge) {
        ChannelImage imageMax = null;
        int epgChannelLogoWidth = App.getContext().getResources().getDimensionPixelSize(R.dimen.epg_expanded_channel_logo_width);
        if (images != null) {
            for (ChannelImage image : images) {
                // only images whose darkness matches the requested one
                if (!isDark ^ image.isDark()) {
                    // && binds tighter than ||, so this reads as "large and wide enough" or "small
                    // and narrower than the limit".
                    if (isLarge && image.getWidth() >= epgChannelLogoWidth || !isLarge && image.getWidth() < epgChannelLogoWidth) {
                        return image;
                    }
                    // Keeps the last image of matching darkness that missed the size test, for use
                    // when none passes.
                    imageMax = image;
                }
            }
        }
        return imageMax;
    }

    // A LINEAR channel needs streamPlay with a protocol list from version 5.1, or with a single
    // protocol below that. A VOD channel can be played while errorMessage is null. Any other type,
    // including a null type, cannot be played.
    public boolean isPlayable() {
        if (type == ChannelType.LINEAR) {
            if (AndroidVersion.getVersion() >= 5.1F) {
                return streamPlay != null && streamPlay.getProtocols() != null;
            } else {
                return streamPlay != null && streamPlay.getProtocol() != null;
            }
        } else if (type == ChannelType.VOD) {
            return errorMessage == null;
        }
        return false;
    }


    // A locked channel always asks for a password; an unlocked one asks only when isRestricted is
    // true.
    @Override
    public boolean needsPassword() {
        return (locked ? true : isRestricted());
    }

    // Both must hold: the password has expired and the profile's age setting protects this
    // channel.
    @Override
    public boolean isRestricted() {
        return hasPasswordExpired() && isProtected();
    }

    @Override
    public boolean isProtected() {
        return ProfileStore.isAgeProtected(contentRestrictionAge);
    }

    // Turns the boolean "isProtected" key into an age of 18 or 0, so isProtected still goes
    // through ProfileStore.isAgeProtected. If JSON carries both this key and
    // "contentRestrictionAge", whichever Jackson applies last decides the age.
    @JsonProperty("isProtected")
    public void setProtected(boolean isProtected) {
        this.contentRestrictionAge = isProtected ? 18 : 0;
    }

    public ChannelType getType() {
        return type;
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

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public long getPltvTimespan() {
        return pltvTimespan;
    }

    public String getPltvDisabledMessage() {
        return pltvDisabledMessage;
    }

    public int getDefaultSubtitleLanguageId() {
        return defaultSubtitleLanguageId;
    }

    public int getDefaultAudioTrackLanguageId() {
        return defaultAudioTrackLanguageId;
    }

    public SubtitleSetting getUserSelectedSubtitle() {
        return userSelectedSubtitle;
    }

    public void setUserSelectedSubtitle(SubtitleSetting userSelectedSubtitle) {
        this.userSelectedSubtitle = userSelectedSubtitle;
    }

    public AudioTrackSetting getUserSelectedAudioTrack() {
        return userSelectedAudioTrack;
    }

    public void setUserSelectedAudioTrack(AudioTrackSetting userSelectedAudioTrack) {
        this.userSelectedAudioTrack = userSelectedAudioTrack;
    }

    public ApiStreamPlay getStreamPlay() {
        return streamPlay;
    }

    // The raw list holds the result of build(..., false) for the full, medium and short names, in
    // that order, each with " HD" when the channel is HD. Each build(..., true) list is added as
    // one element, and only when an equal list is not already an element.
    public List getSearchStrings() {
        List res = new ArrayList();

        res.add(SearchStringBuilder.build(getName(isHD()), false));
        List<String> strings = SearchStringBuilder.build(getName(isHD()), true);
        if (!res.contains(strings)) {
            res.add(strings);
        }

        res.add(SearchStringBuilder.build(getNameMedium(isHD()), false));
        strings = SearchStringBuilder.build(getNameMedium(isHD()), true);
        if (!res.contains(strings)) {
            res.add(strings);
        }

        res.add(SearchStringBuilder.build(getNameShort(isHD()), false));
        strings = SearchStringBuilder.build(getNameShort(isHD()), true);
        if (!res.contains(strings)) {
            res.add(strings);
        }

        return res;
    }

    // Uses the full name with " HD" for HD channels.
    @Override
    public String toString() {
        return getName(true);
    }

    // This is a shallow copy: streamPlay, images, packageIds and the user settings are the same
    // objects as in the original.
    public Channel getClone() {
        // Every field is copied one by one, so a new field left out here stays at its default in
        // the clone.
        Channel item = new Channel();
        item.type = type;
        item.id = id;
        item.number = number;
        item.name = name;
        item.nameMedium = nameMedium;
        item.mediumName = mediumName;
        item.nameShort = nameShort;
        item.shortName = shortName;
        item.packageIds = packageIds;
        item.genreId = genreId;
        item.languageId = languageId;
        item.hd = hd;
        item.contentRestrictionAge = contentRestrictionAge;
        item.pvrEnabled = pvrEnabled;
        item.pvrPlayable = pvrPlayable;
        item.skipped = skipped;
        item.locked = locked;
        item.favorite = favorite;
        item.pltvTimespan = pltvTimespan;
        item.pltvDisabledMessage = pltvDisabledMessage;
        item.streamPlay = streamPlay;
        item.images = images;
        item.errorMessage = errorMessage;
        item.defaultSubtitleLanguageId = defaultSubtitleLanguageId;
        item.defaultAudioTrackLanguageId = defaultAudioTrackLanguageId;
        item.userSelectedSubtitle = userSelectedSubtitle;
        item.userSelectedAudioTrack = userSelectedAudioTrack;
        return item;
    }
}
