/*
 * A video-on-demand title as sent by the web service: ids, titles, description, image path,
 * pricing, durations, bitrates, genres, lease and availability times, a terms id, a nested
 * campaign and a list of people. Gson fills every field from its annotated key, and the class only
 * reads values back. getImage is the one getter that reshapes its field: it returns null for an
 * empty path and adds a host prefix to relative paths.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import android.text.TextUtils;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class VodContentMobileModel extends JsonArgs {

    @SerializedName("id")
    private int id;

    @SerializedName("titleOrig")
    private String titleOrig;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("isProtected")
    private boolean isProtected;

    @SerializedName("yearOfProduction")
    private int yearOfProduction;

    @SerializedName("priceLabel")
    private String priceLabel;

    /**
     * Price comes as three separate keys, a double value, a currency string and a label string.
     * They are kept side by side as received, and none is derived from another.
     */
    @SerializedName("priceValue")
    private double priceValue;

    @SerializedName("priceCurrency")
    private String priceCurrency;

    /**
     * durationMin is a double read from its own key, alongside the long duration; nothing here
     * converts one into the other.
     */
    @SerializedName("durationMin")
    private double durationMin;

    @SerializedName("favorite")
    private boolean favorite;

    @SerializedName("duration")
    private long duration;

    @SerializedName("hd")
    private boolean hd;

    @SerializedName("smartDescription2")
    private String smartDescription2;

    @SerializedName("smartDescription1")
    private String smartDescription1;

    @SerializedName("bitrates")
    private long[] bitrates;

    @SerializedName("genres")
    private String[] genres;

    @SerializedName("leaseTime")
    private long leaseTime;

    @SerializedName("availableUntil")
    private long availableUntil;

    @SerializedName("termsId")
    private int termsId;

    /**
     * Gson parses campaign and people from nested JSON into ApiCampaignModel and ApiPersonModel.
     * Each stays null when its key is absent.
     */
    @SerializedName("campaign")
    private ApiCampaignModel campaign;

    @SerializedName("people")
    private ApiPersonModel[] people;

    public long getAvailableUntil() {
        return availableUntil;
    }

    public long[] getBitrates() {
        return bitrates;
    }

    public ApiCampaignModel getCampaign() {
        return campaign;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public double getDurationMin() {
        return durationMin;
    }

    public String[] getGenres() {
        return genres;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both return null. A
        // path starting with http passes through unchanged, while /p/1.jpg becomes the host prefix
        // followed by /p/1.jpg.
        return TextUtils.isEmpty(image)
                ? null
                : (image.startsWith("http")
                ? image
                : "https://tv.example" + image);
    }

    public long getLeaseTime() {
        return leaseTime;
    }

    public ApiPersonModel[] getPeople() {
        return people;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public double getPriceValue() {
        return priceValue;
    }

    public String getSmartDescription1() {
        return smartDescription1;
    }

    public String getSmartDescription2() {
        return smartDescription2;
    }

    public int getTermsId() {
        return termsId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOrig() {
        return titleOrig;
    }

    public int getYearOfProduction() {
        return yearOfProduction;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isHd() {
        return hd;
    }

    public boolean isProtected() {
        return isProtected;
    }
}
