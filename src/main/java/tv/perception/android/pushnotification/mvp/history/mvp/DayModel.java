/*
 * Groups push-notification history entries under one day title. The title is taken from the push
 * date of the first entry passed to addItem, and later entries do not change it.
 */
package tv.perception.android.pushnotification.mvp.history.mvp;

import ir.oblelix.my.api.model.communication.output_model.PushNotificationHistoryData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tv.perception.android.helper.TimeFormatter;

public class DayModel implements Serializable {

    private List<PushNotificationHistoryData> items;
    private String title;

    public List<PushNotificationHistoryData> getItems() {
        return items;
    }

    public DayModel setItems(List<PushNotificationHistoryData> items) {
        this.items = items;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null data is ignored. The title is set only when the list is created here, so after setItems
     * with a non-null list the title keeps its previous value, which is null if it was never set.
     */
    public void addItem(PushNotificationHistoryData data) {
        if (data != null) {
            if (items == null) {
                items = new ArrayList<PushNotificationHistoryData>();
                title = TimeFormatter.formatDate(data.getPushDate()).toString();
            }
            items.add(data);
        }
    }
}
