/*
 * Request body of five strings built by chaining: each setter assigns one field and returns this,
 * e.g. new PushUpsertArgs().setDeviceId(id).setOs(os). There are no getters, so the values are
 * read only when the object is serialized.
 */
package ir.oblelix.my.api.model.communication;

import com.google.gson.annotations.SerializedName;

/**
 * Fields that are never set stay null, and Gson with default settings leaves null fields out of
 * the JSON entirely.
 */
public class PushUpsertArgs {
    @SerializedName(value = "details")
    private String details;
    @SerializedName(value = "deviceId")
    private String deviceId;
    @SerializedName(value = "deviceType")
    private String deviceType;
    @SerializedName(value = "os")
    private String os;
    @SerializedName(value = "pushId")
    private String pushId;



    public PushUpsertArgs setDeviceId(String deviceId) {
      this.deviceId = deviceId;
        return this;
    }

    public PushUpsertArgs setPushId(String pushId) {
       this.pushId = pushId;
        return this;
    }

    public PushUpsertArgs setDeviceType(String deviceType) {
         this.deviceType = deviceType;
        return this;
    }

    public PushUpsertArgs setOs(String os) {
        this.os = os;
        return this;
    }

    public PushUpsertArgs setDetails(String details) {
        this.details = details;
        return this;
    }
}
