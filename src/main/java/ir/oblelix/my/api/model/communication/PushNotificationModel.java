/*
 * Serializable response carrying one data object and a status. Each field has a setter and a
 * chainable with-variant, and isSuccess tests the status code.
 */
package ir.oblelix.my.api.model.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.communication.output_model.PushNotificationData;
import ir.oblelix.my.api.model.communication.output_model.PushNotificationStatus;

import java.io.Serializable;

public class PushNotificationModel implements Serializable   {
    private static final String TRUE = "0";
    /**
     * Pins the serialization version so that previously stored instances stay readable; altering
     * the number breaks that.
     */
    private static final long serialVersionUID = -2123447231313811247L;
    @Expose
    @SerializedName(value = "data")
    private PushNotificationData data;
    @Expose
    @SerializedName(value = "status")
    private PushNotificationStatus status;

    public PushNotificationData getData() {
        return data;
    }


    public void setData(PushNotificationData data) {
        this.data = data;
    }


    public PushNotificationModel withData(PushNotificationData data) {
        this.data = data;
        return this;
    }


    public PushNotificationStatus getStatus() {
        return status;
    }


    public void setStatus(PushNotificationStatus status) {
        this.status = status;
    }


    public PushNotificationModel withStatus(PushNotificationStatus status) {
        this.status = status;
        return this;
    }

    /**
     * True only when the status code equals "0", so call it before trusting data. A status that
     * was never set makes this throw NullPointerException.
     */
    public boolean isSuccess() {
        return status.getCode().equals(TRUE);
    }
}
