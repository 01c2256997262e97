package ir.oblelix.my.api.model.financial.outputFinancial;

import com.google.a.a.c_2;

public class ValidateBazaarIAPDetails {

    @c_2(a = "notificationSent")
    private Boolean notificationSent;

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
