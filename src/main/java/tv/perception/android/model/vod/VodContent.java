/*
 * Models a video-on-demand item parsed by Jackson, where a nested show, when present, takes
 * priority over the item's own title, description, year, people, genres and restriction age.
 * Several paths branch on AndroidVersion.getApiVersion(), most of all getPricingOptions, which
 * passes server pricing options through from 6.0 on and otherwise builds legacy options from the
 * price fields and package ids. Favorite state is shared through the static changedFavorites map,
 * so setFavoriteAndNotify on one instance changes isFavorite on every instance with that id until
 * setFavorite receives a server value.
 */
package tv.perception.android.model.vod;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.FavoritesStore;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.enums.ContentType;
import tv.perception.android.enums.Feature;
import tv.perception.android.enums.PackageType;
import tv.perception.android.enums.PersonType;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.Logger;
import tv.perception.android.helper.PriceFormatter;
import tv.perception.android.helper.TimeUtils;
import tv.perception.android.model.ApiImage;
import tv.perception.android.model.AudioTrackSetting;
import tv.perception.android.model.Campaign;
import tv.perception.android.model.Content;
import tv.perception.android.model.Package;
import tv.perception.android.model.PricingType;
import tv.perception.android.model.PromoClip;
import tv.perception.android.model.SubtitleSetting;
import tv.perception.android.model.apiShow.ApiPerson;
import tv.perception.android.model.apiShow.ApiShow;
import tv.perception.android.net.ApiClient;
import tv.perception.android.player.settings.PlayerPreferences;
import tv.perception.android.vod.mvp.events.FavoriteChangedEvent;

public class VodContent extends Content {

    private static final long serialVersionUID = -5498554969025839974L;
    public final static String TAG = "VodContent";
    public static final String IS_FAVORITED = "is_vod_content_favorited";

    @JsonProperty("show")
    private ApiShow show;

    @JsonProperty("packages")
    private ArrayList<String> packages;

    @JsonProperty("campaign")
    private Campaign campaign;

    @JsonProperty("availableUntil")
    private long availableUntil;

    @JsonProperty("priceCurrency")
    private Currency currency;

    @JsonProperty("categoryId")
    private String categoryId;

    @JsonProperty("smartDescription1")
    private String smartDescription1;

    @JsonProperty("smartDescription2")
    private String smartDescription2;

    @JsonProperty("contentRestrictionAge")
    private int contentRestrictionAge;

    @JsonProperty("description")
    private String description;

    @JsonProperty("titleOrig")
    private String titleOriginal;

    @JsonProperty("yearOfProduction")
    private Integer year;

    @JsonProperty("genres")
    private ArrayList<String> genres;

    @JsonProperty("people")
    private ArrayList<ApiPerson> people;

    @JsonProperty("priceLabel")
    private String priceLabel;

    @JsonProperty("priceValue")
    private double priceValue;

    @JsonProperty("terms")
    private String termsApi4_6;

    @JsonProperty("termsId")
    private Integer termsId;

    @JsonProperty("favorite")
    private boolean favorite;

    @JsonProperty("leaseTime")
    private long leaseTime;

    /**
     * true if the purchase button should be displayed regardless of feature's state.
     */
    @JsonProperty("bypassPurchase")
    private boolean bypassPurchase;

    @JsonProperty("bitrates")
    private List<Long> bitrates;

    @JsonProperty("promoClips")
    private ArrayList<PromoClip> promoClips;

    @JsonProperty("pricingOptions")
    private List<VodPricingOption> pricingOptions;

    /**
     * Until a playable value is parsed, content counts as playable only at API 5.4 or lower; above
     * that it stays false unless the server sends true.
     */
    private boolean isPlayable = AndroidVersion.getApiVersion() <= 5.4f;

    /**
     * Pending favorite states keyed by content id and shared by all instances:
     * setFavoriteAndNotify adds entries in remote-save mode, isFavorite lets them override the
     * parsed field, and setFavorite removes them.
     */
    private static SparseBooleanArray changedFavorites = new SparseBooleanArray();

    /**
     * When scaling is on, both sides are multiplied by the scale factor clamped to at least 1 and
     * truncated; e.g. a 200 by 300 base with factor 1.5 gives 300 by 450, while factor 0.75 is
     * raised to 1 and leaves 200 by 300.
     */
    public static Pair<Integer, Integer> getImageSize() {
        int vodContentWidth = App.getContext().getResources().getInteger(R.integer.vod_image_width_px);
        int vodContentHeight = App.getContext().getResources().getInteger(R.integer.vod_image_height_px);
        Pair<Integer, Integer> size;
        if (AndroidVersion.shouldScaleImages()) {
            float factor = AndroidVersion.getScaleFactor(App.getContext());
            if (factor < 1 ) {
                factor = 1.0f;
            }
            size = new Pair<Integer, Integer>((int)(vodContentWidth * factor), (int)(vodContentHeight * factor));
        } else {
            size = new Pair<Integer, Integer>(vodContentWidth, vodContentHeight);
        }
        return size;
    }

    @JsonSetter("image")
    public void setImage(final String value) {
        // Ignored from API 5.6 on; images are set through setImages.
        if (AndroidVersion.getApiVersion() < 5.6f) {
            imageUrl = value;
        }
    }

    @JsonSetter("images")
    public void setImages(final ArrayList<ApiImage> images) {
        this.images = images;
    }

    /**
     * This and the next three setters keep nothing on the object; they write to PlayerPreferences
     * under the id current when Jackson calls them, so id must already be set by then.
     */
    @JsonSetter("defaultAudioTrackLanguageId")
    public void setDefaultAudioTrackLanguageId(final int value) {
        PlayerPreferences.setDefaultAudioTrackLanguageId(id, value);
    }

    @JsonSetter("userSelectedAudioTrack")
    public void setUserSelectedAudioTrack(final AudioTrackSetting value) {
        PlayerPreferences.setUserSelectedAudioTrack(id, value);
    }

    @JsonSetter("defaultSubtitleLanguageId")
    public void setDefaultSubtitleLanguageId(final int value) {
        PlayerPreferences.setDefaultSubtitleLanguageId(id, value);
    }

    @JsonSetter("userSelectedSubtitle")
    public void setUserSelectedSubtitle(final SubtitleSetting value) {
        PlayerPreferences.setUserSelectedSubtitle(id, value);
    }

    /**
     * Set duration parsed from minutes.
     */
    @JsonSetter("durationMin")
    public void setDurationMin(final double durationMin) {
        // Minutes become milliseconds, truncated; e.g. 1.5 gives 90000.
        duration = (long) (durationMin * (60 * 1000));
    }

    @Override
    public ContentType getContentType() {
        return ContentType.VOD;
    }

    @Override
    public long getKeepPositionUntil() {
        return AppConfig2.isFeatureEnabled(Feature.VOD_PURCHASE)? availableUntil : TimeUtils.getTimeAfterDays(7);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the id alone, and hashCode hashes the same id's string form, so equal
        // objects always hash alike.
        return obj instanceof VodContent && getId() == ((VodContent)obj).getId();
    }

    @Override
    public int hashCode() {
        return String.valueOf(getId()).hashCode();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSmartDescription1() {
        return smartDescription1;
    }

    public String getSmartDescription2() {
        return smartDescription2;
    }

    /**
     * A non-empty label with a zero price gives the label alone, a label with a price gives label,
     * " - " and the formatted price, and no label gives the formatted price alone.
     */
    public String getFullPriceText() {
        String priceRet;
        if (priceLabel != null && !priceLabel.isEmpty()) {
            if (priceValue == 0.0f) {
                priceRet = priceLabel;
            } else {
                priceRet = priceLabel + " - " + PriceFormatter.formatPrice(currency, priceValue, false);
            }
        } else {
            priceRet = PriceFormatter.formatPrice(currency, priceValue, false);
        }
        return priceRet;
    }

    private String addParenthesis(final String str) {
        return "(" + str + ")";
    }

    public String getPriceValueFormatted() {
        return PriceFormatter.formatPrice(currency, priceValue, false);
    }

    public long getAvailableUntil() {
        return availableUntil;
    }

    public void setAvailableUntil(long availableUntil) {
        this.availableUntil = availableUntil;
    }

    public boolean isPlayable() {
        return isPlayable;
    }

    @JsonProperty("playable")
    public void setPlayable(boolean isPlayable) {
        this.isPlayable = isPlayable;
    }

    public String getDescription() {
        return show != null ? show.getCompleteDescription() : description;
    }

    /**
     * was the content marked as adult?
     */
    @Override
    public boolean isProtected() {
        return ProfileStore.isRestrictedAge(getContentRestrictionAge());
    }

    @JsonProperty("isProtected")
    public void setProtected(boolean protect) {
        this.contentRestrictionAge = protect ? 18 : 0;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    /**
     * should the user be asked to enter a password when opening the content?
     */
    @Override
    public boolean needsPassword() {
        return isRestricted();
    }

    @Override
    public boolean isRestricted() {
        return super.hasPasswordExpired() && isProtected();
    }

    public int getContentRestrictionAge() {
        // A non-null age on the show overrides the item's own age, including one stored by
        // setProtected.
        if (show != null && show.getContentRestrictionAge() != null) {
            return show.getContentRestrictionAge();
        }
        return contentRestrictionAge;
    }

    /**
     * @param showFullTitle If the content is vod show, shows also show title in front.
     */
    public String getMainTitle(final boolean showFullTitle) {
        // The episode title is used only when the show has seasons and episodes and that title is
        // non-empty; with showFullTitle it becomes show title, localized colon, a space, then the
        // episode title.
        String title;
        if (show != null) {
            if (show.hasSeasonEpisodes() && show.getEpisode().getTitle() != null
                    && show.getEpisode().getTitle().length() > 0) {
                Context context = App.getContext();
                if (showFullTitle) {
                    title = show.getTitle() + context.getString(R.string.Colon) + " "
                            + show.getEpisode().getTitle();
                } else {
                    title = show.getEpisode().getTitle();
                }
            } else {
                title = show.getTitle();
            }
        } else {
            title = getName();
        }
        return title;
    }

    /**
     * Season and episode templates have their ${season} and ${episode} placeholders replaced by
     * localized numbers and are joined by the localized comma and a space. If the show's original
     * title differs from its title, it goes in front and the numbering moves into parentheses,
     * with the original episode title added after a dash when that differs too.
     */
    public String getSubTitle() {
        String title;
        if (show != null) {
            if (show.hasSeasonEpisodes()) {
                String seasonString = App.getContext().getString(R.string.SeasonNumber).replace(
                        "${season}", PriceFormatter.localizeNumber(String.valueOf(show.getSeason().getNumber())));
                String episodeString = App.getContext().getString(R.string.EpisodeNumber).replace(
                        "${episode}", PriceFormatter.localizeNumber(String.valueOf(show.getEpisode().getNumber())));
                title = seasonString + App.getContext().getString(R.string.Comma) + " "+ episodeString;
                if (show.getOriginalTitle() != null && !show.getOriginalTitle().equals(show.getTitle())) {
                    if (show.getEpisode().getOriginalTitle() != null
                            && !show.getEpisode().getOriginalTitle().equals(show.getEpisode().getTitle())) {
                        title = show.getOriginalTitle() + " – "
                                + show.getEpisode().getOriginalTitle() + " (" + title + ")";
                    } else {
                        title = show.getOriginalTitle() + " (" + title + ")";
                    }
                }
            } else if (show.hasEpisodes()) {
                title = App.getContext().getString(R.string.EpisodeNumber).replace(
                        "${episode}", PriceFormatter.localizeNumber(String.valueOf(show.getEpisode().getNumber())));
                if (show.getOriginalTitle() != null && !show.getOriginalTitle().equals(show.getTitle())) {
                    if (show.getEpisode().getOriginalTitle() != null
                            && !show.getEpisode().getOriginalTitle().equals(show.getEpisode().getTitle())) {
                        title = show.getOriginalTitle() + " – "
                                + show.getEpisode().getOriginalTitle() + " (" + title + ")";
                    } else {
                        title = show.getOriginalTitle() + " (" + title + ")";
                    }
                }
            } else {
                if (show.getOriginalTitle() != null && !show.getOriginalTitle().equals(show.getTitle())) {
                    title = show.getOriginalTitle() +
                            (getYear() != null ? " (" + getYear() + ")" : "");
                } else {
                    // Shows without episodes and without a distinct original title get just the
                    // year, which may be null.
                    title = getYear();
                }
            }
        } else {
            // Unlike the branch above, this returns an empty string rather than null when no year
            // is known.
            title = getTitleOriginalOrYear();
        }
        return title;
    }

    public String getYear() {
        // The show's year is used as is; only the item's own year goes through
        // PriceFormatter.localizeNumber.
        String value = null;
        if (show != null) {
            value = show.getYearOfProduction();
        }
        if (value == null) {
            value = year != null ? PriceFormatter.localizeNumber(String.valueOf(year)) : null;
        }
        return value;
    }

    public String getTitle() {
        return show != null ? show.getTitle() : name;
    }

    @JsonSetter("title")
    public void setTitle(final String title) { this.name = title; }

    public String getTitleOriginal() {
        return show != null ? show.getOriginalTitle() : titleOriginal;
    }

    public String getTitleOriginalOrYear() {
        String year = getYear();
        String originalTitle;
        // Titles are compared after trimming; e.g. with a different original title X and year Y
        // the result is X (Y), with an equal one just Y.
        if (getTitleOriginal() != null && !getTitle().trim().equals(getTitleOriginal().trim())) {
            originalTitle = getTitleOriginal() + (year != null ? " (" + year + ")" : "");
        } else {
            originalTitle = String.valueOf(year == null ? "" : year);
        }
        return originalTitle;
    }

    public String getGenresString() {
        String ret = "";
        if (show != null && show.getGenres() != null) {
            ret = ApiShow.getContentAsString(show.getGenres(), App.getContext().getString(R.string.Comma));
        } else if (genres != null) {
            ret = ApiShow.getContentAsString(genres, App.getContext().getString(R.string.Comma));
        }
        return ret;
    }

    public ArrayList<ApiPerson> getPeople() {
        return show != null ? show.getPeople() : people;
    }

    /**
     * Null when there are no people, but an empty array when none match personType.
     */
    public String[] getPeopleArray(PersonType personType) {
        String[] peopleArray = null;
        if (getPeople() != null) {
            ArrayList<String> personsArray = new ArrayList<String>();
            for (ApiPerson p : getPeople()) {
                if (p.isType(personType)) {
                    personsArray.add(p.getFirstAndLastName());
                }
            }
            peopleArray = personsArray.toArray(new String[personsArray.size()]);
        }
        return peopleArray;
    }

    public ApiShow getShow() {
        return show;
    }

    public String getTermsApi4_6() {
        return termsApi4_6;
    }

    public Integer getTermsId() {
        return termsId;
    }

    /**
     * In local-save mode FavoritesStore is authoritative and overwrites the field on each call;
     * otherwise a pending changedFavorites entry overrides it, and the result is written back to
     * the field.
     */
    public boolean isFavorite() {
        if (ProfileStore.isUsingLocalSave()) {
            favorite = FavoritesStore.getFavoriteIds().contains(id);
        } else {
            int index = changedFavorites.indexOfKey(id);
            if (index >= 0) {
                favorite = changedFavorites.get(id, favorite);
            }
        }

        return this.favorite;
    }

    @JsonSetter("favorite")
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        changedFavorites.delete(id);
    }

    public boolean hasCampaign() {
        return AppConfig2.isFeatureEnabled(Feature.VOD_PURCHASE) && isPlayable() && campaign != null
                && campaign.getId() != 0;
    }

    public boolean canShowCampaign() {
        return AndroidVersion.getApiVersion() >= 6.0f
                || getAvailableUntil() == 0;

    }

    /**
     * Retrieve the first known package of this content the user isn't subscribed to.
     *
     * @return {@link Package} or null if none was found.
     */
    public Package getSVODSubscriptionPackage() {
        // Ids unknown to AppConfig2 are skipped; null also results when every known package is
        // already subscribed.
        Package appPackage;
        if (packages != null) {
            for (String p : packages) {
                appPackage = AppConfig2.getPackage(p);
                if (appPackage != null && !appPackage.isSubscribed()) {
                    return appPackage;
                }
            }
        }
        return null;
    }

    /**
     * Gets the first packageId of this content that refers to a known package, or null.
     */
    public String getPackageId() {
        if (packages != null) {
            for (String p : packages) {
                Package appPackage = AppConfig2.getPackage(p);
                if (appPackage != null) {
                    return p;
                }
            }
        }
        return null;
    }

    public boolean hasPackages() {
        // Depends on getPricingOptions, so on the API version and, below 6.0, on the playable and
        // purchase conditions; a legacy option built without packages has a null id and counts as
        // none.
        List<VodPricingOption> pricingOptions = getPricingOptions();
        if (pricingOptions != null && !pricingOptions.isEmpty()) {
            for (VodPricingOption option : pricingOptions) {
                if (!TextUtils.isEmpty(option.getPackageId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSubscribedToPackage(String packageId) {
        if (!TextUtils.isEmpty(packageId)) {
            Package pack = AppConfig2.getPackage(packageId);
            if (pack != null && pack.isSubscribed()) {
                return true;
            }
        }

        return false;
    }

    public ArrayList<PromoClip> getPromoClips() {
        return promoClips;
    }

    public List<VodPricingOption> getPricingOptions() {
        List<VodPricingOption> retPricings = null;
        // From 6.0 the server's list is returned as is, after each option's availableUntil is
        // overwritten in place with this item's on every call.
        if (AndroidVersion.getApiVersion() >= 6.0f) {
            if (pricingOptions != null) {
                for (VodPricingOption option : pricingOptions) {
                    option.setAvailableUntil(availableUntil);
                }
            }
            retPricings = pricingOptions;
        } else {
            // Below 6.0, options exist only for playable content when purchase is enabled, an
            // availability end is set, or purchase is bypassed; otherwise null is returned.
            if (isPlayable() && (AppConfig2.isFeatureEnabled(Feature.VOD_PURCHASE) || getAvailableUntil() != 0 || bypassPurchase)) {
                retPricings = new ArrayList<>();
                if (packages != null && !packages.isEmpty()) {
                    for (String p: packages) {
                        Package appPackage = AppConfig2.getPackage(p);
                        retPricings.add(createLegacyPricingOption(p));
                        // A subscribed SVOD package replaces everything collected so far and stops
                        // the loop; e.g. packages A, B, C with only B subscribed SVOD yields just
                        // B's option, and C is never examined.
                        if (appPackage != null && appPackage.isSubscribed() && appPackage.isType(PackageType.SVOD)) {
                            // Remove all prices cos we can watch via svod.
                            retPricings.clear();
                            retPricings.add(createLegacyPricingOption(p));
                            break;
                        }
                    }
                } else {
                    retPricings.add(createLegacyPricingOption(null));
                }
            }
        }

        return retPricings;
    }

    private VodPricingOption createLegacyPricingOption(final String packageId) {
        // From API 4.5, a zero price without a campaign marks the option unavailable; below 4.5
        // options are always available.
        boolean lockedOrNotAvailable = AndroidVersion.getApiVersion() >= 4.5f
                && priceValue == 0 && !hasCampaign();
        // PRICE only when purchase is enabled and not bypassed, otherwise BYPASS_PURCHASE.
        return VodPricingOption.create(AppConfig2.isFeatureEnabled(Feature.VOD_PURCHASE) && !bypassPurchase
                        ? PricingType.PRICE : PricingType.BYPASS_PURCHASE,
                priceValue,
                priceLabel,
                currency,
                packageId,
                availableUntil,
                hasCampaign() ? campaign : null,
                !lockedOrNotAvailable,
                leaseTime,
                bitrates,
                getPromoClips());
    }

    /**
     * Local-save mode writes straight to FavoritesStore; otherwise the change is recorded in
     * changedFavorites so isFavorite shows it at once, and the server call runs on a new
     * background thread.
     */
    public void setFavoriteAndNotify(boolean isFavorite) {
        this.favorite = isFavorite;
        Logger.log("[FAVORITES] setFavoriteAndNotify isFavorite:" + isFavorite
                + " isUsingLocalSave():" + ProfileStore.isUsingLocalSave());
        if (ProfileStore.isUsingLocalSave()) {
            FavoritesStore.setFavorite(Integer.valueOf(this.id), this.favorite);
        } else {
            changedFavorites.append(id, isFavorite);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<Integer> vodFavorites = new ArrayList<>();
                    vodFavorites.add(id);
                    Logger.log("[FAVORITES] setFavoriteAndNotify favorite:" + favorite);
                    ApiClient.setVodFavorite(vodFavorites, favorite);
                }
            }).start();
        }
        // The broadcast and event are sent in both modes right away, without waiting for the
        // server call.
        Intent in = new Intent("update_vod_favorites");
        in.putExtra("updateWithDataScheduled", isFavorite);
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(in);

        // Post event, subscribers need to update UI.
        EventBus.getDefault().post(new FavoriteChangedEvent(this));
    }
}
