package tv.perception.android.aio.ui.listeners;

/**
 * The list selection dialog was confirmed with an entry (its index) or cancelled.
 */
public abstract class SelectionDialogListener {

    public abstract void onSelected(int index);

    public void onCancel() {
    }
}
