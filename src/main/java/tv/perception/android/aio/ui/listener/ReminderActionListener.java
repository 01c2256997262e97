package tv.perception.android.aio.ui.listener;

/**
 * Long-pressing a reminder asks to delete it.
 */
public interface ReminderActionListener extends ReminderClickListener {

    void confirmDeleteReminder(int reminderId);

    @Override
    default void onItemLongClick(int reminderId) {
        confirmDeleteReminder(reminderId);
    }
}
