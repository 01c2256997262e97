/*
 * Carries the purchase type from a VOD purchase reply, mapped by Jackson to PurchaseType and null
 * when the key is missing.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import tv.perception.android.vod.mvp.contentDetails.PurchaseType;

@SuppressWarnings({"unused"})
public class VodPurchaseResponse extends ApiResponse {

    @JsonProperty("purchaseType")
    private PurchaseType purchaseType;

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }
}
