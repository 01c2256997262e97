/*
 * Holds the reminder list and, after parsing, drops reminders whose channel ChannelStore does not
 * know.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;

import tv.perception.android.data.ChannelStore;
import tv.perception.android.model.Reminder;

@JsonIgnoreProperties({"totalReminders"})
@SuppressWarnings({"unused"})
public class RemindersResponse extends ApiResponse {

    @JsonProperty("reminders")
    private ArrayList<Reminder> reminders;

    public ArrayList<Reminder> getReminders() {
        return reminders;
    }

    @Override
    public void afterProcess() {
        super.afterProcess();

        if (reminders != null) {
            for (Iterator<Reminder> iterator = reminders.iterator(); iterator.hasNext(); ) {
                Reminder reminder = iterator.next();
                // The lookup result is dereferenced directly, so this relies on getChannel
                // returning an object with id 0, not null, for an unknown channel.
                if (ChannelStore.getChannel(reminder.getChannelId()).getId() == 0) {
                    iterator.remove();
                }
            }
        }
    }
}
