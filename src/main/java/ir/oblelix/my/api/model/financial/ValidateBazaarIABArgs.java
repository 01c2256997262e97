/*
 * Holds the request fields for the IAB validation call, which CafeMyOblelixApi.validateBazaarIAB
 * takes as its args object. Gson maps each field to the JSON key in its SerializedName. The with
 * methods set one field and return this, so a caller can chain them, for example new
 * ValidateBazaarIABArgs().withInvoiceId(id).withPurchaseToken(t). Fields never set stay null.
 */
package ir.oblelix.my.api.model.financial;

import com.google.gson.annotations.SerializedName;

public class ValidateBazaarIABArgs {

    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("purchaseToken")
    private String purchaseToken;

    public String getInvoiceId() {
        return invoiceId;
    }

    public ValidateBazaarIABArgs withInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public ValidateBazaarIABArgs withPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public ValidateBazaarIABArgs withSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public ValidateBazaarIABArgs withPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }
}
