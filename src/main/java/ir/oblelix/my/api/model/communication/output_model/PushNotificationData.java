/*
 * Serializable payload holding a list of topic strings and a last-update number. Each field has a
 * setter and a chainable with-variant.
 */
package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushNotificationData implements Serializable {
    private static final long serialVersionUID = -2534812203756049926L;
    @Expose
    @SerializedName(value = "topics")
    private List<String> topics = null;
    /**
     * A primitive long starting at 0: when the JSON omits the key it reads as 0 rather than null,
     * so a real 0 cannot be told apart from a missing value.
     */
    @Expose
    @SerializedName(value = "lastUpdateDate")
    private long lastUpdateDate = 0;


    public List<String> getTopics() {
        return topics;
    }


    public void setTopics(List<String> topics) {
        this.topics = topics;
    }


    public PushNotificationData withTopics(List<String> topics) {
        this.topics = topics;
        return this;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public PushNotificationData withLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

}
