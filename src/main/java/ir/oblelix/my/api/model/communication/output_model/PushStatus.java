/*
 * Read-only pair of code and message taken from the JSON keys "code" and "message". It has no
 * setters, and absent keys leave null.
 */
package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.SerializedName;

public class PushStatus {

    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
