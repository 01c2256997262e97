package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the push notification answer; code "0" is success.
 */
public class PushNotificationStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
