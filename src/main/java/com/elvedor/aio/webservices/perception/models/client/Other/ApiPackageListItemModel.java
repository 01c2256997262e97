/*
 * Describes one package entry in a list as Gson binds it from JSON: naming and identity strings,
 * two prices with a currency, a start and end time, images, a nested breakdown of what is
 * included, and flags and messages tied to subscription state. No field has a setter, so values
 * come only from deserialization; an absent key leaves numbers at zero, booleans false and objects
 * or arrays null.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiPackageListItemModel extends JsonArgs {

    @SerializedName("campaign")
    private ApiCampaignModel campaign ;

    @SerializedName("channelLockedMessage")
    private String channelLockedMessage ;

    @SerializedName("channelsPlayableWithoutSubscription")
    private boolean channelsPlayableWithoutSubscription ;

    /**
     * Two prices are kept side by side, this default one and userPriceValue below; both share the
     * currency code in priceCurrency and nothing here picks between them.
     */
    @SerializedName("defaultPriceValue")
    private double defaultPriceValue ;

    /**
     * A raw long with no unit conversion here; startTime and endTime together bound the entry
     * exactly as the payload sends them.
     */
    @SerializedName("endTime")
    private long endTime ;

    @SerializedName("images")
    private MobileImageModel[] images ;

    /**
     * Parsed into the nested ApiPackageIncludedInfoModel, so its channel array and counts are
     * reached through getIncluded().
     */
    @SerializedName("included")
    private ApiPackageIncludedInfoModel included ;

    @SerializedName("name")
    private String name ;

    @SerializedName("packageId")
    private String packageId ;

    @SerializedName("priceCurrency")
    private String priceCurrency ;

    @SerializedName("provider")
    private String provider ;

    @SerializedName("shortName")
    private String shortName ;

    @SerializedName("startTime")
    private long startTime ;

    @SerializedName("subscribed")
    private boolean subscribed ;

    @SerializedName("svodLabel")
    private String svodLabel ;

    @SerializedName("svodLockedMessage")
    private String svodLockedMessage ;

    /**
     * May hold several type strings; it is null, not an empty array, when the key is missing.
     */
    @SerializedName("types")
    private String[] types ;

    @SerializedName("userPriceValue")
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
