/*
 * Describes one way a VOD item can be played or bought. Jackson fills it from the API fields, or
 * create builds it. getPricingText chooses its label from isPurchased and isPurchasable. Those two
 * look up the item's SVOD package in AppConfig2 and read its subscription state and the app
 * feature flags. No decision is cached, so each call reflects the current AppConfig2 packages and
 * features.
 */
package tv.perception.android.model.vod;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Currency;
import java.util.List;

import tv.perception.android.R;
import tv.perception.android.data.AppConfig;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.enums.Feature;
import tv.perception.android.enums.PackageType;
import tv.perception.android.helper.PriceFormatter;
import tv.perception.android.model.Campaign;
import tv.perception.android.model.Package;
import tv.perception.android.model.PricingType;
import tv.perception.android.model.PromoClip;

@SuppressWarnings("unused")
public class VodPricingOption implements Serializable{
    //region [MARK] Variables
    private static final long serialVersionUID = -5876323256675277368L;

    @JsonProperty("authenticationRequired") private boolean authenticationRequired;
    @JsonProperty("bitrates") private List<Long> bitrates;
    @JsonProperty("campaign") private Campaign campaign;
    @JsonProperty("priceCurrency") private Currency currency;
    @JsonProperty("leaseTime") private long leaseTime;
    @JsonProperty("packageId") private String packageId;
    @JsonProperty("priceLabel") private String priceLabel;
    @JsonProperty("priceValue") private double priceValue;
    @JsonProperty("promoClips") private List<PromoClip> promoClips;
    @JsonProperty("type") private PricingType type;
    /**
     * Not mapped from JSON, so it stays 0 unless set through create or the setter; any positive
     * value makes isPurchased return true.
     */
    private long availableUntil;
    //endregion

    //region [MARK] Constructors
    public static VodPricingOption create(PricingType type, double priceValue, String priceLabel, Currency currency, String packageId, long availableUntil, Campaign campaign, boolean authenticationRequired, long leaseTime, List<Long> bitrates, List<PromoClip> promoClips) {
        // Fills every field through its setter; the lists and the campaign are stored as the
        // references passed in.
        VodPricingOption option = new VodPricingOption();
        option.setType(type);
        option.setPriceValue(priceValue);
        option.setPriceLabel(priceLabel);
        option.setCurrency(currency);
        option.setPackageId(packageId);
        option.setAvailableUntil(availableUntil);
        option.setCampaign(campaign);
        option.setAuthenticationRequired(authenticationRequired);
        option.setLeaseTime(leaseTime);
        option.setBitrates(bitrates);
        option.setPromoClips(promoClips);
        return option;
    }
    //endregion

    //region [MARK] Getters & Setters
    public long getAvailableUntil() {
        return availableUntil;
    }

    public void setAvailableUntil(long availableUntil) {
        this.availableUntil = availableUntil;
    }

    public boolean isBypassPurchase() {
        return this.type == PricingType.BYPASS_PURCHASE;
    }

    public PricingType getType() {
        return type;
    }

    public void setType(PricingType type) {
        this.type = type;
    }

    public double getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(double priceValue) {
        this.priceValue = priceValue;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public boolean isAuthenticationRequired() {
        return authenticationRequired;
    }

    public void setAuthenticationRequired(boolean authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
    }

    public long getLeaseTime() {
        return leaseTime;
    }

    public void setLeaseTime(long leaseTime) {
        this.leaseTime = leaseTime;
    }

    public List<Long> getBitrates() {
        return bitrates;
    }

    public void setBitrates(List<Long> bitrates) {
        this.bitrates = bitrates;
    }

    public List<PromoClip> getPromoClips() {
        return promoClips;
    }

    public void setPromoClips(List<PromoClip> promoClips) {
        this.promoClips = promoClips;
    }
    //endregion

    //region [MARK] Public methods

    /**
     * Returns the price of the product in its currency represented as text.
     *
     * @return the price represented as text, or null if there is no currency
     */
    public String getPriceText() {
        // Passes false as PriceFormatter's third argument; a missing currency gives null, which
        // the package branch of getPricingText turns into an empty ${price}.
        return this.currency != null
                ? PriceFormatter.format(this.currency, this.priceValue, false)
                : null;
    }

    /**
     * Returns the text describing how this product can be played or bought, including the
     * short name of its package where applicable.
     *
     * @param context the context we're in
     * @return the pricing text
     */
    public String getPricingText(Context context, ImageView watchOfflineIcon) {
        String priceText;

        //If content is purchased
        if (isPurchased()) {
            // The offline icon is only made visible here; the other branches leave its visibility
            // as it was, and a null view is skipped.
            if (watchOfflineIcon != null) {
                watchOfflineIcon.setVisibility(View.VISIBLE);
            }
            priceText = context.getString(R.string.Play);
        } else if (isPurchasable()) {
            // Reached for a non-bypass option with no positive availableUntil whose package is
            // missing or subscribed; the label is the formatted price followed by the Play string.
            priceText = getPriceText() + " – " + context.getString(R.string.Play);
        } else {
            //Show the package this VOD is contained in instead of the plain price
            final Package partneredPackage = AppConfig2.findPackage(packageId, PackageType.SVOD);

            // Only reached when isPurchasable is false, which the shown code gives just for a
            // known, unsubscribed package. Example: a BYPASS_PURCHASE option in an unsubscribed
            // package, with availableUntil 0 and VOD_CONTENT_IS_FREE off, lands here and gets the
            // package template.
            if (type == PricingType.BYPASS_PURCHASE) {
                String template;
                // A non-empty purchase button text from the app config overrides the FreeInPackage
                // string; a null config or empty text falls back to it.
                if (AppConfig.getConfig() != null && AppConfig.getConfig().getPurchaseButton() != null && AppConfig.getConfig().getPurchaseButton().length() > 0) {
                    template = AppConfig.getConfig().getPurchaseButton();
                } else {
                    template = context.getString(R.string.FreeInPackage);
                }
                // Only ${package} is substituted; a missing package or short name replaces it with
                // nothing rather than leaving the placeholder.
                priceText = template.replace("${package}", partneredPackage != null && partneredPackage.getShortName() != null ? partneredPackage.getShortName() : "");
            } else {
                priceText = context.getString(R.string.PriceInPackage).replace("${price}", getPriceText() != null ? getPriceText() : "").replace("${package}",
                        partneredPackage != null && partneredPackage.getShortName() != null ? partneredPackage.getShortName() : "");
            }
        }

        return priceText;
    }

    /**
     * Does the user have a purchase of this item?
     */
    public boolean isPurchased() {
        // && binds tighter than ||, so there are three ways to count as purchased: the
        // content-is-free feature, a bypass option that isPurchasable allows, or any positive
        // availableUntil. Example: availableUntil 0, feature off, type BYPASS_PURCHASE and a
        // subscribed package gives true.
        return AppConfig2.isFeatureEnabled(Feature.VOD_CONTENT_IS_FREE) || isPurchasable() && this.type == PricingType.BYPASS_PURCHASE || this.availableUntil > 0;

    }

    /**
     * Can this product be purchased?
     */
    public boolean isPurchasable() {
        Package appPackage;

        // An empty or null packageId, or an ID AppConfig2 does not know, skips the subscription
        // check and ends in true.
        if (!TextUtils.isEmpty(packageId)) {
            appPackage = AppConfig2.findPackage(packageId, PackageType.SVOD);

            //First check if the user is subscribed to the package that the item belongs to
            if (appPackage != null) {
                // The result follows the package subscription, so a known unsubscribed package is
                // the only case that returns false.
                return appPackage.isSubscribed();
            }
        }

        //Failed safe: Item is purchasable.
        return true;
    }

    /**
     * Should this product be enabled so that the user can click on it?
     */
    public boolean isEnabled() {
        final Package partneredPackage = AppConfig2.findPackage(packageId, PackageType.SVOD);

        // Clickable when the purchase feature is on and isPurchasable holds, or, whatever that
        // feature says, when the item's SVOD package is known and subscribed.
        return  AppConfig2.isFeatureEnabled(Feature.VOD_PURCHASE) && isPurchasable()
                || partneredPackage != null && partneredPackage.isSubscribed();
    }
    //endregion
}
