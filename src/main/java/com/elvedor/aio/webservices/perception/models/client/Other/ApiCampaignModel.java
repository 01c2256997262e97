package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * This is a read-only model. Every field holds its Java default until filled from outside the
 * class.
 */
public class ApiCampaignModel extends JsonArgs {
    @c_2(a = "campaignId") private int campaignId;
    /**
     * The three flags below read false when unset. So preventSubscription and cannotUnsubscribe
     * are both off by default.
     */
    @c_2(a = "cannotUnsubscribe") private boolean cannotUnsubscribe;
    @c_2(a = "message") private String message;
    @c_2(a = "percent") private int percent;
    @c_2(a = "preventSubscription") private boolean preventSubscription;
    @c_2(a = "price") private double price;
    @c_2(a = "quota") private long quota;
    @c_2(a = "subscribedByDefault") private boolean subscribedByDefault;
    /**
     * Days and months are two separate fields, each 0 when unset. Nothing combines them here.
     */
    @c_2(a = "testPeriodDays") private int testPeriodDays;
    @c_2(a = "testPeriodMonths") private int testPeriodMonths;
    @c_2(a = "type") private String type;
    /**
     * validMonth is text, while validUntil is a long. The two are not kept in step.
     */
    @c_2(a = "validMonth") private String validMonth;
    @c_2(a = "validUntil") private long validUntil;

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
