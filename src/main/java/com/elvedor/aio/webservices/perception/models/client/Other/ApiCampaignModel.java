/*
 * Campaign terms decoded by Gson into primitive and String fields with read-only getters;
 * ApiPackageFullModel embeds one through its campaign field.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiCampaignModel extends JsonArgs {
    @SerializedName("campaignId") private int campaignId;
    /**
     * Boolean getters use the is prefix, which gives names such as isCannotUnsubscribe; an absent
     * key reads as false.
     */
    @SerializedName("cannotUnsubscribe") private boolean cannotUnsubscribe;
    @SerializedName("message") private String message;
    @SerializedName("percent") private int percent;
    @SerializedName("preventSubscription") private boolean preventSubscription;
    /**
     * price is a double, percent an int and quota a long. None of them is range-checked, and
     * absent keys read as 0.
     */
    @SerializedName("price") private double price;
    @SerializedName("quota") private long quota;
    @SerializedName("subscribedByDefault") private boolean subscribedByDefault;
    /**
     * The test period is split into separate day and month counts that are returned independently;
     * nothing combines them.
     */
    @SerializedName("testPeriodDays") private int testPeriodDays;
    @SerializedName("testPeriodMonths") private int testPeriodMonths;
    @SerializedName("type") private String type;
    /**
     * validMonth is text while validUntil is a long; both are returned as received.
     */
    @SerializedName("validMonth") private String validMonth;
    @SerializedName("validUntil") private long validUntil;

    public int getCampaignId() {
        return campaignId;
    }

    public String getMessage() {
        return message;
    }

    public int getPercent() {
        return percent;
    }

    public double getPrice() {
        return price;
    }

    public long getQuota() {
        return quota;
    }

    public int getTestPeriodDays() {
        return testPeriodDays;
    }

    public int getTestPeriodMonths() {
        return testPeriodMonths;
    }

    public String getType() {
        return type;
    }

    public String getValidMonth() {
        return validMonth;
    }

    public long getValidUntil() {
        return validUntil;
    }

    public boolean isCannotUnsubscribe() {
        return cannotUnsubscribe;
    }

    public boolean isPreventSubscription() {
        return preventSubscription;
    }

    public boolean isSubscribedByDefault() {
        return subscribedByDefault;
    }
}
