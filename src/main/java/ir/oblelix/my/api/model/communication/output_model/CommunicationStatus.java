package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the communication list answer; code "0" is success.
 */
public class CommunicationStatus {
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }
}
