package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Read-only package list entry. Primitive fields default to 0 or false, so a 0 price or time
 * cannot be told apart from a missing one.
 */
public class ApiPackageListItemModel extends JsonArgs {

    @c_2(a = "campaign")
    private ApiCampaignModel campaign ;

    @c_2(a = "channelLockedMessage")
    private String channelLockedMessage ;

    @c_2(a = "channelsPlayableWithoutSubscription")
    private boolean channelsPlayableWithoutSubscription ;

    /**
     * defaultPriceValue and userPriceValue are kept separately. Neither is derived from the other
     * here, and both share priceCurrency.
     */
    @c_2(a = "defaultPriceValue")
    private double defaultPriceValue ;

    @c_2(a = "endTime")
    private long endTime ;

    @c_2(a = "images")
    private MobileImageModel[] images ;

    @c_2(a = "included")
    private ApiPackageIncludedInfoModel included ;

    @c_2(a = "name")
    private String name ;

    @c_2(a = "packageId")
    private String packageId ;

    @c_2(a = "priceCurrency")
    private String priceCurrency ;

    @c_2(a = "provider")
    private String provider ;

    @c_2(a = "shortName")
    private String shortName ;

    /**
     * startTime and endTime are independent longs, and this class does not compare them.
     */
    @c_2(a = "startTime")
    private long startTime ;

    @c_2(a = "subscribed")
    private boolean subscribed ;

    @c_2(a = "svodLabel")
    private String svodLabel ;

    @c_2(a = "svodLockedMessage")
    private String svodLockedMessage ;

    /**
     * Arrays and strings are returned as stored, so they may be null. Callers must check them
     * before indexing or reading.
     */
    @c_2(a = "types")
    private String[] types ;

    @c_2(a = "userPriceValue")
    private double userPriceValue ;

    public ApiCampaignModel getCampaign() {
        return campaign;
    }

    public String getChannelLockedMessage() {
        return channelLockedMessage;
    }

    public double getDefaultPriceValue() {
        return defaultPriceValue;
    }

    public long getEndTime() {
        return endTime;
    }

    public MobileImageModel[] getImages() {
        return images;
    }

    public ApiPackageIncludedInfoModel getIncluded() {
        return included;
    }

    public String getName() {
        return name;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public String getProvider() {
        return provider;
    }

    public String getShortName() {
        return shortName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSvodLabel() {
        return svodLabel;
    }

    public String getSvodLockedMessage() {
        return svodLockedMessage;
    }

    public String[] getTypes() {
        return types;
    }

    public double getUserPriceValue() {
        return userPriceValue;
    }

    public boolean isChannelsPlayableWithoutSubscription() {
        return channelsPlayableWithoutSubscription;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
