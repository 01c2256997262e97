package tv.perception.android.aio.ui.listener;

/**
 * Tapping a reminder opens it for editing.
 */
public interface ReminderItemListener extends ChannelClickListener2 {

    void onReminderEdit(int reminderId);

    @Override
    default void onItemClick(int reminderId) {
        onReminderEdit(reminderId);
    }
}
