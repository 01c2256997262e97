/*
 * Maps notification type keys to their HistoryConfig settings, filled by Gson from the "types"
 * JSON object. Java serialization of it succeeds only if the map and its HistoryConfig values are
 * serializable themselves.
 */
package ir.oblelix.my.vitrin.model.config.pushnotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class PushNotificationHistoryConfigModel implements Serializable{

    @SerializedName("types")
    @Expose
    private Map<String, HistoryConfig> types = null;

    public Map<String, HistoryConfig> getTypes() {
        return types;
    }

    public void setTypes(Map<String, HistoryConfig> types) {
        this.types = types;
    }

    /**
     * Sets the map like setTypes but returns this instance, so calls can be chained.
     */
    public PushNotificationHistoryConfigModel withTypes(Map<String, HistoryConfig> types) {
        this.types = types;
        return this;
    }

}
