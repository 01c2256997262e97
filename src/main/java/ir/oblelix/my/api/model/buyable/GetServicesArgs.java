/*
 * Request body with one optional rates flag. setRates returns this so it can be chained, and an
 * unset flag stays null.
 */
package ir.oblelix.my.api.model.buyable;

import com.google.gson.annotations.SerializedName;

public class GetServicesArgs {
    @SerializedName("rates")
    private Boolean rates;

    public Boolean isRates() {
        return rates;
    }

    public GetServicesArgs setRates(Boolean rates) {
        this.rates = rates;
        return this;
    }
}
