/*
 * Serializable response holding a status and a list of history entries under the JSON keys
 * "status" and "data". Each field has a plain setter and a with-variant that returns this, so
 * values can be assigned in one chained expression. It has no isSuccess check, so callers read the
 * status themselves.
 */
package ir.oblelix.my.api.model.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.oblelix.my.api.model.communication.output_model.PushNotificationHistoryData;
import ir.oblelix.my.api.model.communication.output_model.PushNotificationHistoryStatus;

import java.io.Serializable;
import java.util.List;

public class PushNotificationHistoryModel implements Serializable{
    /**
     * Fixes the Java serialization version; changing it makes instances serialized before the
     * change fail to deserialize.
     */
    private static final long serialVersionUID = 4288206540128202229L;
    @Expose
    @SerializedName(value = "status")
    private PushNotificationHistoryStatus status;
    @Expose
    @SerializedName(value = "data")
    private List<PushNotificationHistoryData> data = null;

    public List<PushNotificationHistoryData> getData() {
        return data;
    }


    public void setData(List<PushNotificationHistoryData> data) {
        this.data = data;
    }


    public PushNotificationHistoryModel withData(List<PushNotificationHistoryData> data) {
        this.data = data;
        return this;
    }


    public PushNotificationHistoryStatus getStatus() {
        return status;
    }


    public void setStatus(PushNotificationHistoryStatus status) {
        this.status = status;
    }


    public PushNotificationHistoryModel withStatus(PushNotificationHistoryStatus status) {
        this.status = status;
        return this;
    }
}
