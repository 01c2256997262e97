/*
 * Holds one package subscription request for the resource path in RESOURCE_ADDRESS. It carries a
 * subscribe flag, the password and pin strings, confirmation and price details, a campaign, the
 * target packageId, and the profile, session and locale.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class PackagesManageArgs extends JsonArgs {
    public static final String RESOURCE_ADDRESS = "client/packages/manage";

    /**
     * Parameters map one to one, in order, onto the public fields below. Because the list has
     * three booleans, swapping two boolean arguments still compiles without warning, so callers
     * must keep the order.
     */
    public PackagesManageArgs(boolean subscribe,
                              String password,
                              String pin,
                              boolean confirmSubscription,
                              double billedPrice,
                              int campaignId,
                              boolean subscribeIfPlayableOnOtherDevice,
                              String packageId,
                              long profileGuid,
                              String sessionId,
                              String locale) {
        this.subscribe = subscribe;
        this.password = password;
        this.pin = pin;
        this.confirmSubscription = confirmSubscription;
        this.billedPrice = billedPrice;
        this.campaignId = campaignId;
        this.subscribeIfPlayableOnOtherDevice = subscribeIfPlayableOnOtherDevice;
        this.packageId = packageId;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    public boolean subscribe;
    public String password;
    public String pin;
    public boolean confirmSubscription;
    /**
     * billedPrice is a double, so the amount is held as binary floating point.
     */
    public double billedPrice;
    public int campaignId;
    public boolean subscribeIfPlayableOnOtherDevice;
    public String packageId;
    public long profileGuid;
    public String sessionId;
    public String locale;
}
