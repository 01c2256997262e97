package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.gson.a.c_2;

public class ValidateMyketIAPDetails {

    /**
     * Boxed Boolean, so null is distinct from false, and unboxing null throws.
     */
    @c_2(a = "notificationSent")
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
