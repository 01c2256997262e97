package ir.oblelix.my.api.model.financial;

import com.google.a.a.c_2;

public class ValidateBazaarIABArgs {

    @c_2(a = "invoiceId")
    private String invoiceId;
    @c_2(a = "packageName")
    private String packageName;
    @c_2(a = "subscriptionId")
    private String subscriptionId;
    @c_2(a = "purchaseToken")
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
