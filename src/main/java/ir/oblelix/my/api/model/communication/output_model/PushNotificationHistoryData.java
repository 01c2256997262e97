package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One push of the history. Nested in the serializable PushNotificationHistoryModel, so it is
 * Serializable itself.
 */
public class PushNotificationHistoryData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * When the push was sent, epoch milliseconds; 0 when the key is missing.
     */
    @Expose
    @SerializedName(value = "pushDate")
    private long pushDate;

    public long getPushDate() {
        return pushDate;
    }
}
