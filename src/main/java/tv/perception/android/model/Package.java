/*
 * Models a subscription package that Jackson reads from JSON, mixing plain mapped fields with
 * custom setters that convert or override incoming values. Several getters and setters branch on
 * AndroidVersion.getVersion(): below 6.0 the short name, medium name and subscribability come from
 * other fields or from AppConfig2, and below 5.8 visibility is forced on. Price text comes from
 * the currency set by setPriceCurrency and the user price. isEnabled combines the description, the
 * subscription rules and the subscribe button. setTermsCompat stores free-form terms in AppConfig2
 * under a generated id, so termsId points at them.
 */
package tv.perception.android.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.Locale;

import tv.perception.android.data.AppConfig2;
import tv.perception.android.enums.Feature;
import tv.perception.android.enums.PackageType;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.NumberChecker;
import tv.perception.android.helper.PriceFormatter;

public class Package implements Serializable {
    public static final String TAG = Package.class.getSimpleName();

	private static final long serialVersionUID = 123714660864705309L;

	@JsonProperty("name") private String name;
    /**
     * Not mapped directly. Only setPriceCurrency fills it from the priceCurrency key, so it stays
     * null when that key is absent, and getPriceString then returns null.
     */
    private Currency currency;
	@JsonProperty("description") private String description;

	@JsonProperty("packageId") private String id;
	@JsonProperty("types") private HashSet<PackageType> types;
	@JsonProperty("subscribed") private boolean subscribed;
	@JsonProperty("termsId") private Integer termsId;
	@JsonProperty("images") private ArrayList<ApiImage> images;
	@JsonProperty("channelsVisibleToAll") private boolean channelsVisibleToAll;
	@JsonProperty("shortName") private String shortName;
    @JsonProperty("mediumName") private String mediumName;
	@JsonProperty("svodLabel") private String svodLabel;
	@JsonProperty("svodLockedMessage") private String svodLockedMessage;
	@JsonProperty("channelLockedMessage") private String channelLockedMessage;
	@JsonProperty("provider") private String provider;
	@JsonProperty("included") private PackageIncludedInfo included;
	@JsonProperty("campaign") private Campaign campaign;
	@JsonProperty("defaultPriceValue") private double defaultPrice;
	@JsonProperty("userPriceValue") private double userPrice;
	@JsonProperty("startTime") private long startTime;
	@JsonProperty("endTime") private long endTime;
	/**
	 * Both flags are set only through the version-dependent JSON setters below, never straight
	 * from the field.
	 */
	private boolean visible;
	private boolean subscribable;
	@JsonProperty("subscribeButton")
    private SubscribeButton subscribeButton;

    public Package() {
    }

    /**
     * Builds a minimal package without JSON. Only id, types and subscribed are set, so currency,
     * prices and every other field keep their defaults.
     */
    public static Package createPackage(String id, HashSet<PackageType> types, boolean subscribed) {
		Package pkg = new Package();

		pkg.setId(id);
        pkg.setPackageTypes(types);
		pkg.setSubscribed(subscribed);

		return pkg;
	}

    @JsonSetter("priceCurrency")
    public void setPriceCurrency(String currencyCode) {
        // A null code falls back to the currency of the device's default locale. An unknown code
        // makes Currency.getInstance throw IllegalArgumentException.
        if (currencyCode != null) {
            this.currency = Currency.getInstance(currencyCode);
        } else {
            this.currency = Currency.getInstance(Locale.getDefault());
        }
    }

	public String getName() {
		return name;
	}

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceString(boolean simplifyWholeValue) {
        // Formats userPrice, not defaultPrice. Simplification is passed on only when the caller
        // asks for it and the value is whole: with simplifyWholeValue true, 5.0 passes true but
        // 5.5 passes false.
        return currency != null ? PriceFormatter.format(currency, userPrice, simplifyWholeValue && NumberChecker.isWholeNumber(userPrice)) : null;
	}

    public Currency getCurrency() {
        return currency;
    }

    public String getDescription() {
		return description;
	}

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	/**
	 * types is null until setPackageTypes or JSON sets it, so calling this or isType earlier
	 * throws NullPointerException.
	 */
	public void addType(PackageType packageType) {
		types.add(packageType);
	}

	public boolean isType(PackageType type) {
		if (types.contains(type)) {
			return true;
		}
		return false;
	}

	public boolean isSubscribed() {
		return subscribed;
	}

	public void setSubscribed(boolean subscribed) {
		this.subscribed = subscribed;
	}

	public String getShortName() {
		// From version 6.0 on, the shortName field is returned; earlier versions return svodLabel
		// instead.
		return AndroidVersion.getVersion() >= 6.0F ? shortName : svodLabel;
	}

	public String getProvider() {
		return provider;
	}

	/**
	 * Only the first image's URL is returned. It is null when no list was set or the list is empty.
	 */
	public String getImageUrl() { return this.images == null || this.images.isEmpty() ? null : this.images.get(0).getUrl(); }

    /**
     * Replaces any existing image list with a one-element list, so afterwards getImageUrl returns
     * exactly this value.
     */
    @JsonSetter(value = "imageUrl") public void setImageUrl(String value) {
        final ApiImage image = new ApiImage();
        image.setUrl(value);
        this.images = new ArrayList<ApiImage>();
        this.images.add(image);
    }

	public String getChannelLockedMessage() {
		return channelLockedMessage;
	}

	public String getSvodLockedMessage() {
		return svodLockedMessage;
	}

	public String getSvodLabel() {
		return svodLabel;
	}

    public boolean isChannelsVisibleToAll() {
        return channelsVisibleToAll;
    }

    public HashSet<PackageType> getTypes() { return types; }

    public Integer getTermsId() {
        return termsId;
    }

    public PackageIncludedInfo getIncluded() {
        return this.included;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(double value) {
        this.defaultPrice = value;
    }

    public double getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(double value) {
        this.userPrice = value;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isVisible() {
        return visible;
    }

    @JsonSetter(value = "visible") public void setVisible(boolean visible) {
        // Below 5.8 the incoming value is ignored and the package is always visible. If the JSON
        // has no visible key, this setter never runs and isVisible stays false.
        if (AndroidVersion.getVersion() >= 5.8F) {
            this.visible = visible;
        } else {
            this.visible = true;
        }
    }

    public boolean isSubscribable() {
        return subscribable;
    }

    @JsonSetter(value = "subscribable") public void setSubscribable(boolean subscribable) {
        // From 6.0 the server value is kept as is.
        if (AndroidVersion.getVersion() >= 6.0F) {
            this.subscribable = subscribable;
        } else {
            // Reads types, so types must already be set when Jackson calls this. For example, a
            // package whose only type is not OTT becomes subscribable, while {OTT} alone or
            // several types fall back to the SUBSCRIPTIONS feature flag.
            if (getTypes().size() == 1 && !isType(PackageType.OTT)) {
                this.subscribable = true;
            } else {
                this.subscribable = AppConfig2.isFeatureEnabled(Feature.SUBSCRIPTIONS);
            }
        }
    }

    public SubscribeButton getSubscribeButton() {
        return subscribeButton;
    }

    public String getMediumName() {
        // Version 6.0 and later read mediumName. Older versions fall back to the shortName field
        // itself, not to getShortName, which would return svodLabel there.
        return AndroidVersion.getVersion() >= 6.0F ? mediumName : shortName;
    }

    public boolean allowsSubscriptions() {
        // True whenever the feature is on globally, even if subscribable is false.
        return AppConfig2.isFeatureEnabled(Feature.SUBSCRIPTIONS) || subscribable;
    }

    public boolean isEnabled() {
        // Enabled if there is a description, subscriptions are allowed, or a subscribe button has
        // a non-empty URL. TextUtils.isEmpty treats null and an empty string alike.
        if (!TextUtils.isEmpty(description) || allowsSubscriptions() || (subscribeButton != null && !TextUtils.isEmpty(subscribeButton.getUrl()))) {
            return true;
        }
        return false;
    }

    public void setTermsCompat(String terms) {
        // Null leaves termsId unchanged.
        if (terms != null) {
            // Math.random() is in [0, 1), so the product lies in (-10000, 0] and the cast
            // truncates toward zero, giving an id from -9999 to 0; for example, 0.12345 gives
            // -1234.
            this.termsId = (int) (Math.random() * -10000);
            Terms newTerms = new Terms();
            newTerms.setDescription(terms);
            // Registers the wrapped text under that id, so a lookup by termsId finds it.
            AppConfig2.putTerms(termsId, newTerms);
        }
    }

    public void setPackageTypes(HashSet<PackageType> types) {
        this.types = types;
    }
}
