/*
 * Nested details inside IAP validation data, holding one boxed flag. The chaining with-method
 * returns the same instance, and a missing key leaves null rather than false.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateMyketIAPDetails {

    @SerializedName("notificationSent")
    private Boolean notificationSent;

    public Boolean getNotificationSent() {
        return notificationSent;
    }

    public void setNotificationSent(Boolean notificationSent) {
        this.notificationSent = notificationSent;
    }

    public ValidateMyketIAPDetails withNotificationSent(Boolean notificationSent) {
        this.notificationSent = notificationSent;
        return this;
    }

}
