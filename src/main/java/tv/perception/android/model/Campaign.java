/*
 * Holds a campaign's id, message, price and percent from JSON and skips the keys listed below.
 * getPrice shows a percent discount when percent is not zero and otherwise formats the price in
 * the given currency.
 */
package tv.perception.android.model;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Currency;

import tv.perception.android.R;
import tv.perception.android.helper.PriceFormatter;

@JsonIgnoreProperties({
        "quota",
        "validMonth",
        "ottClients",
        "testPeriodDays",
        "testPeriodMonths",
        "preventSubscription",
        "subscribedByDefault",
        "cannotUnsubscribe",
        "type",
        "validUntil"
})
public class Campaign implements Serializable {

    private static final long serialVersionUID = -7705054227675784744L;

    @JsonProperty("campaignId")
    private int id;
    @JsonProperty("message")
    private String message;
    @JsonProperty("price")
    private double price;
    @JsonProperty("percent")
    private int percent;

    /*
    Getters and setters
     */
    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Spanned getPrice(Context context, Currency currency) {
        // Any non-zero percent wins over the price, even when a price is set.
        if (percent != 0) {
            String percentSign = context.getString(R.string.percentSign);
            String negativeSign = context.getString(R.string.minusSign);
            // The sign order follows the number format: LTR puts the minus sign first and the
            // percent sign last, and RTL reverses both. A format that is neither uses the raw
            // percent without formatNumber. Example: percent 20 in LTR gives the minus sign, the
            // formatted 20, then the percent sign.
            if (PriceFormatter.isLtrNumberFormat()) {
                // The joined text goes through Html.fromHtml, so the sign strings are read as HTML
                // markup.
                return Html.fromHtml(negativeSign + PriceFormatter.formatNumber(String.valueOf(percent)) + percentSign);
            } else if (PriceFormatter.isRtlNumberFormat()) {
                return Html.fromHtml(percentSign + PriceFormatter.formatNumber(String.valueOf(percent)) + negativeSign);
            } else {
                return Html.fromHtml(negativeSign + percent + percentSign);
            }
        } else {
            return PriceFormatter.formatPrice(currency, price);
        }
    }
}
