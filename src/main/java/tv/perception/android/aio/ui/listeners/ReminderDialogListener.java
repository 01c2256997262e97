package tv.perception.android.aio.ui.listeners;

/**
 * The three buttons of the next-programme dialog: abort, set a reminder, record.
 */
public abstract class ReminderDialogListener {

    public abstract void onAbortClick();

    public abstract void onReminderClick();

    public abstract void onRecordClick();
}
