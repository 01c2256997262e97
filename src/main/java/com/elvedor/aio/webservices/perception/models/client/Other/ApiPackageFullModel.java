/*
 * Full description of a package, decoded by Gson into fields that mix plain values with nested
 * models: an ApiCampaignModel, a MobileImageModel array and an ApiPackageIncludedInfoModel. All
 * access goes through getters that return the stored references, so nested objects and arrays are
 * shared with the caller. A missing nested key makes its getter return null, so callers must check
 * before descending, as in getCampaign().getPrice().
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiPackageFullModel extends JsonArgs {
    @SerializedName("campaign") private ApiCampaignModel campaign;
    @SerializedName("channelLockedMessage") private String channelLockedMessage;
    @SerializedName("channelsPlayableWithoutSubscription") private boolean channelsPlayableWithoutSubscription;
    /**
     * defaultPriceValue and userPriceValue are two separate doubles that the class never derives
     * from each other, and priceCurrency is kept apart as text.
     */
    @SerializedName("defaultPriceValue") private double defaultPriceValue;
    @SerializedName("description") private String description;
    @SerializedName("images") private MobileImageModel[] images;
    @SerializedName("included") private ApiPackageIncludedInfoModel included;
    @SerializedName("name") private String name;
    @SerializedName("packageId") private String packageId;
    @SerializedName("priceCurrency") private String priceCurrency;
    @SerializedName("provider") private String provider;
    @SerializedName("shortName") private String shortName;
    /**
     * subscribed and channelsPlayableWithoutSubscription are independent flags that read as false
     * when absent.
     */
    @SerializedName("subscribed") private boolean subscribed;
    @SerializedName("svodLabel") private String svodLabel;
    @SerializedName("svodLockedMessage") private String svodLockedMessage;
    @SerializedName("termsId") private long termsId;
    /**
     * types is a plain String array, left null if the key is missing.
     */
    @SerializedName("types") private String[] types;
    @SerializedName("userPriceValue") private double userPriceValue;

    public ApiCampaignModel getCampaign() {
        return campaign;
    }

    public String getChannelLockedMessage() {
        return channelLockedMessage;
    }

    public double getDefaultPriceValue() {
        return defaultPriceValue;
    }

    public String getDescription() {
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
