/*
 * Holds the nested details of an IAP response, a single "notificationSent" flag. It is set through
 * a setter or a chaining with method.
 */
package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.annotations.SerializedName;

public class ValidateBazaarIAPDetails {

    @SerializedName("notificationSent")
    private Boolean notificationSent;

    /**
     * Boxed, so null means the key was absent; it does not mean false.
     */
    public Boolean getNotificationSent() {
        return notificationSent;
    }

    public void setNotificationSent(Boolean notificationSent) {
        this.notificationSent = notificationSent;
    }

    public ValidateBazaarIAPDetails withNotificationSent(Boolean notificationSent) {
        this.notificationSent = notificationSent;
        return this;
    }

}
