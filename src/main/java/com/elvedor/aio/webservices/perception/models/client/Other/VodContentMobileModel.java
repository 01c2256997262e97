package com.elvedor.aio.webservices.perception.models.client.Other;

import android.text.TextUtils;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

public class VodContentMobileModel extends JsonArgs {

    @c_2(a = "id")
    private int id;

    @c_2(a = "titleOrig")
    private String titleOrig;

    @c_2(a = "title")
    private String title;

    @c_2(a = "description")
    private String description;

    @c_2(a = "image")
    private String image;

    @c_2(a = "isProtected")
    private boolean isProtected;

    @c_2(a = "yearOfProduction")
    private int yearOfProduction;

    @c_2(a = "priceLabel")
    private String priceLabel;

    @c_2(a = "priceValue")
    private double priceValue;

    @c_2(a = "priceCurrency")
    private String priceCurrency;

    @c_2(a = "durationMin")
    private double durationMin;

    @c_2(a = "favorite")
    private boolean favorite;

    @c_2(a = "duration")
    private long duration;

    @c_2(a = "hd")
    private boolean hd;

    @c_2(a = "smartDescription2")
    private String smartDescription2;

    @c_2(a = "smartDescription1")
    private String smartDescription1;

    @c_2(a = "bitrates")
    private long[] bitrates;

    @c_2(a = "genres")
    private String[] genres;

    @c_2(a = "leaseTime")
    private long leaseTime;

    @c_2(a = "availableUntil")
    private long availableUntil;

    @c_2(a = "termsId")
    private int termsId;

    @c_2(a = "campaign")
    private ApiCampaignModel campaign;

    @c_2(a = "people")
    private ApiPersonModel[] people;

    public long getAvailableUntil() {
        return availableUntil;
    }

    /**
     * These arrays are returned by reference, so caller edits to bitrates or genres change this
     * object.
     */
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

    /**
     * durationMin is a double kept apart from the long duration, and neither getter derives one
     * from the other.
     */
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
        // TextUtils.isEmpty covers both null and "", so either one returns null rather than a bare
        // host prefix. Values starting with "http" pass through, and "/p/7.jpg" becomes the host
        // followed by "/p/7.jpg".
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

    /**
     * The price is a double, so values such as 0.1 are binary approximations. priceLabel is a
     * separate string and is not built from this value here.
     */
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
