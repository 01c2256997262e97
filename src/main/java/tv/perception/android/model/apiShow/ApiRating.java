/*
 * Models one provider's rating and builds the styled text shown for it. Jackson creates instances
 * with only providerId and a rating rounded to one decimal. ApiShow.getAllRatings then builds full
 * copies through the six-argument constructor, which adds provider name, link, scale and derived
 * percentages. getRatingTextSpannable turns such a copy into text with a score part, a dash and
 * the provider name, and makes the name clickable when a url exists.
 */
package tv.perception.android.model.apiShow;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.R;
import tv.perception.android.helper.ColorHelper;
import tv.perception.android.helper.PriceFormatter;
import tv.perception.android.helper.NumberChecker;
import tv.perception.android.helper.ActionBarUtils;
import tv.perception.android.views.span.LinkSpan;

public class ApiRating implements Serializable {
    
    private static final long serialVersionUID = 1711165392858140506L;

    /**
     * Star count used as the scale for ratingNormPercentage.
     */
    public static final int MAX_STARS = 5;

    private int providerId;
    private double rating;
    private int maxRating;
    private int ratingPercentage;
    private float ratingNormPercentage;
    private String name;
    private String url;
    private String providerInternalId;

    @JsonCreator
    public ApiRating(@JsonProperty("providerId") int providerId, @JsonProperty("rating")double rating) {
	this.providerId = providerId;
	// Rounding happens only here; setRating stores its argument as given.
	this.rating = NumberChecker.round(rating, 1);
    }

    public ApiRating(int providerId, double rating, String name, String url, int maxRating, String providerInternalId) {
	this(providerId, rating);
	this.name = name;
	this.url = url;
	this.maxRating = maxRating;
	// Computed from the raw rating argument, not from the rounded field.
	this.ratingPercentage = getRatingPercentage(rating, maxRating);
	this.ratingNormPercentage = getNormPercentage(ratingPercentage, MAX_STARS);
	this.providerInternalId = providerInternalId;
    }

    /**
     * Yields 0 when maxRating is not positive or the rating exceeds it. Otherwise it truncates
     * toward zero, so 7.8 of 10 gives 78.
     */
    public static int getRatingPercentage(double rating, int maxRating) {
	int ratingPercentage = 0;
	if (maxRating > 0 && rating <= maxRating) {
	    ratingPercentage = (int) (rating / maxRating * 100);
	}
	return ratingPercentage;
    }

    public static float getNormPercentage(int ratingPercentage, int maxRating) {
	// Divides by the integer step 100/maxRating. With 5 stars the step is 20, so 78 becomes 3.9.
	return (float) ratingPercentage / (100 / maxRating);
    }

    private static String getRatingText(Context context, ApiRating rating) {
	String middleDash = Html.fromHtml("&#8211;").toString();

	String ratingText = "";
	String mainRatingString;
	// Providers whose internal id is not "RT" show the rating against its maximum through the
	// OutOf template. "RT" shows the integer percentage followed by a percent sign.
	if (!"RT".equals(rating.getProviderInternalId())) {
	    // ratings other than RT
	    mainRatingString = context.getString(R.string.OutOf)
		    .replace("${a}", PriceFormatter.localizeNumber(String.valueOf(rating.getRating())))
		    .replace("${b}", PriceFormatter.localizeNumber(String.valueOf(rating.getMaxRating())));
	} else {
	    mainRatingString = PriceFormatter.localizeNumber(String.valueOf(rating.getRatingPercentage()))
		    + context.getString(R.string.percentSign);
	}

	// The provider name goes last so getRatingTextSpannable can locate it by counting back from
	// the end of the text.
	ratingText = mainRatingString + " " + middleDash + " " + rating.getName();
	ratingText = ColorHelper.formatText(ratingText);

	return ratingText;
    }

    public static Spanned getRatingTextSpannable(Context context, final ApiRating rating, LinkSpan.OnLinkClickListener linkClickListener) {

	Spannable wordtoSpan = Spannable.Factory.getInstance().newSpannable(getRatingText(context, rating));
	if (!"RT".equals(rating.getProviderInternalId())) {
	    // format ratings other than RT(a/b)
	    String middleDash = Html.fromHtml("&#8211;").toString();
	    // Offsets come from the unlocalized number strings. For rating 7.8 (3 chars), max 10 (2
	    // chars) and a one-char dash, first=3 and total=6, so characters 3 to 6 are drawn at 80%
	    // size.
	    int first = String.valueOf(rating.getRating()).length();
	    int second = String.valueOf(rating.getMaxRating()).length();
	    int total = first + middleDash.length() + second;

	    wordtoSpan.setSpan(new RelativeSizeSpan(0.8f), first, total, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
	if (rating.getUrl() != null && !rating.getUrl().isEmpty()) {
	    // The link span covers the last name.length() characters, which is the provider name
	    // appended by getRatingText.
	    int spanStart = wordtoSpan.length() - rating.getName().length();
	    int spanEnd = wordtoSpan.length();
	    wordtoSpan.setSpan(ActionBarUtils.createLinkSpan(context, linkClickListener, rating.getUrl()), spanStart, spanEnd,
		    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	return wordtoSpan;
    }

    public int getProviderId() {
	return providerId;
    }

    public void setProviderId(int providerId) {
	this.providerId = providerId;
    }

    public double getRating() {
	return rating;
    }

    public void setRating(double rating) {
	this.rating = rating;
    }

    public int getRatingPercentage() {
	return ratingPercentage;
    }

    public int getMaxRating() {
	return maxRating;
    }

    public float getRatingNormPercentage() {
	return ratingNormPercentage;
    }

    public void setRatingNormPercentage(float ratingNormPercentage) {
	this.ratingNormPercentage = ratingNormPercentage;
    }

    public String getName() {
	return name;
    }

    public String getUrl() {
	return url;
    }

    public String getProviderInternalId() {
	return providerInternalId;
    }
}
