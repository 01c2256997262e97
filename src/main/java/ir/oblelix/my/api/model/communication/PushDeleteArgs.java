/*
 * Request body carrying only a device id under the JSON key "deviceId". It is set once through the
 * constructor and has no setter or getter.
 */
package ir.oblelix.my.api.model.communication;

import com.google.gson.annotations.SerializedName;

public class PushDeleteArgs {


    @SerializedName(value = "deviceId")
    private String deviceId;

    public PushDeleteArgs(String deviceId) {
        this.deviceId = deviceId;
    }
}
