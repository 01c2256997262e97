package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status of the push history answer. Nested in the serializable PushNotificationHistoryModel, so
 * it is Serializable itself.
 */
public class PushNotificationHistoryStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
