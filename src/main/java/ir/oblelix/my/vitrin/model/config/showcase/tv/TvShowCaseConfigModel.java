/*
 * Gson reads the TV showcase settings into this model: a banner list, a tag, a prefix for series
 * tags, and timing values. Every scalar setting, including the ones that name seconds, is kept as
 * a String, so each caller must parse the number it needs and handle a missing or malformed value.
 * Each field has a getter, a void setter and a with-method that returns this. That lets a model be
 * built by chaining calls or filled in one field at a time.
 */
package ir.oblelix.my.vitrin.model.config.showcase.tv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.vitrin.model.banner.BannerModel;

import java.io.Serializable;
import java.util.List;

public class TvShowCaseConfigModel implements Serializable {

    /**
     * Text as received under "tv_showcase_banner_interval". No parsing or unit check happens here.
     */
    @Expose
    @SerializedName("tv_showcase_banner_interval")
    private String tvShowcaseBannerInterval;
    /**
     * Null when the JSON has no "banners" key. Java serialization of the model also needs every
     * BannerModel in the list to be serializable.
     */
    @Expose
    @SerializedName("banners")
    private List<BannerModel> banners = null;
    @Expose
    @SerializedName("tv_showcase_tag")
    private String tvShowcaseTag;
    /**
     * Held apart from the plain showcase tag. Callers combine it with other text to form series
     * tags; this class never joins the two.
     */
    @Expose
    @SerializedName("tv_showcase_series_tag_prefix")
    private String tvShowcaseSeriesTagPrefix;
    /**
     * Both offsets hold seconds in text form, so "30" must be parsed to 30 before use. An absent
     * key leaves the field null, not zero.
     */
    @Expose
    @SerializedName("tv_showcase_start_offset_in_seconds")
    private String tvShowcaseStartOffsetInSeconds;
    @Expose
    @SerializedName("tv_showcase_end_offset_in_seconds")
    private String tvShowcaseEndOffsetInSeconds;

    public String getTvShowcaseBannerInterval() {
        return tvShowcaseBannerInterval;
    }

    public void setTvShowcaseBannerInterval(String tvShowcaseBannerInterval) {
        this.tvShowcaseBannerInterval = tvShowcaseBannerInterval;
    }

    public TvShowCaseConfigModel withTvShowcaseBannerInterval(String tvShowcaseBannerInterval) {
        this.tvShowcaseBannerInterval = tvShowcaseBannerInterval;
        return this;
    }

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public TvShowCaseConfigModel withBanners(List<BannerModel> banners) {
        this.banners = banners;
        return this;
    }

    public String getTvShowcaseTag() {
        return tvShowcaseTag;
    }

    public void setTvShowcaseTag(String tvShowcaseTag) {
        this.tvShowcaseTag = tvShowcaseTag;
    }

    public TvShowCaseConfigModel withTvShowcaseTag(String tvShowcaseTag) {
        this.tvShowcaseTag = tvShowcaseTag;
        return this;
    }

    public String getTvShowcaseSeriesTagPrefix() {
        return tvShowcaseSeriesTagPrefix;
    }

    public void setTvShowcaseSeriesTagPrefix(String tvShowcaseSeriesTagPrefix) {
        this.tvShowcaseSeriesTagPrefix = tvShowcaseSeriesTagPrefix;
    }

    public TvShowCaseConfigModel withTvShowcaseSeriesTagPrefix(String tvShowcaseSeriesTagPrefix) {
        this.tvShowcaseSeriesTagPrefix = tvShowcaseSeriesTagPrefix;
        return this;
    }

    public String getTvShowcaseStartOffsetInSeconds() {
        return tvShowcaseStartOffsetInSeconds;
    }

    public void setTvShowcaseStartOffsetInSeconds(String tvShowcaseStartOffsetInSeconds) {
        this.tvShowcaseStartOffsetInSeconds = tvShowcaseStartOffsetInSeconds;
    }

    public TvShowCaseConfigModel withTvShowcaseStartOffsetInSeconds(String tvShowcaseStartOffsetInSeconds) {
        this.tvShowcaseStartOffsetInSeconds = tvShowcaseStartOffsetInSeconds;
        return this;
    }

    public String getTvShowcaseEndOffsetInSeconds() {
        return tvShowcaseEndOffsetInSeconds;
    }

    public void setTvShowcaseEndOffsetInSeconds(String tvShowcaseEndOffsetInSeconds) {
        this.tvShowcaseEndOffsetInSeconds = tvShowcaseEndOffsetInSeconds;
    }

    public TvShowCaseConfigModel withTvShowcaseEndOffsetInSeconds(String tvShowcaseEndOffsetInSeconds) {
        this.tvShowcaseEndOffsetInSeconds = tvShowcaseEndOffsetInSeconds;
        return this;
    }

}
