package tv.perception.android.aio.ui.listener;

/**
 * A reminder row was long-pressed.
 */
public interface ReminderClickListener {

    void onItemLongClick(int reminderId);
}
