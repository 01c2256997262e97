package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * The nested campaign and included models are null when not filled. Check them before
 * dereferencing.
 */
public class ApiPackageFullModel extends JsonArgs {
    @c_2(a = "campaign") private ApiCampaignModel campaign;
    @c_2(a = "channelLockedMessage") private String channelLockedMessage;
    @c_2(a = "channelsPlayableWithoutSubscription") private boolean channelsPlayableWithoutSubscription;
    @c_2(a = "defaultPriceValue") private double defaultPriceValue;
    @c_2(a = "description") private long description;
    /**
     * The images and types arrays are handed out by reference. Changes made by callers alter this
     * model.
     */
    @c_2(a = "images") private MobileImageModel[] images;
    @c_2(a = "included") private ApiPackageIncludedInfoModel included;
    @c_2(a = "name") private String name;
    @c_2(a = "packageId") private String packageId;
    @c_2(a = "priceCurrency") private String priceCurrency;
    @c_2(a = "provider") private String provider;
    @c_2(a = "shortName") private String shortName;
    /**
     * The booleans read false when unset, so subscribed and channelsPlayableWithoutSubscription
     * both default to off.
     */
    @c_2(a = "subscribed") private boolean subscribed;
    @c_2(a = "svodLabel") private String svodLabel;
    @c_2(a = "svodLockedMessage") private String svodLockedMessage;
    /**
     * termsId is a long that reads 0 when unset, while packageId is a String that reads null.
     */
    @c_2(a = "termsId") private long termsId;
    @c_2(a = "types") private String[] types;
    /**
     * defaultPriceValue and userPriceValue are separate doubles, each 0.0 when unset. Nothing here
     * derives one from the other.
     */
    @c_2(a = "userPriceValue") private double userPriceValue;

    public ApiCampaignModel getCampaign() {
        return campaign;
    }

    public String getChannelLockedMessage() {
        return channelLockedMessage;
    }

    public double getDefaultPriceValue() {
        return defaultPriceValue;
    }

    public long getDescription() {
        return description;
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

    public String getSvodLabel() {
        return svodLabel;
    }

    public String getSvodLockedMessage() {
        return svodLockedMessage;
    }

    public long getTermsId() {
        return termsId;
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
